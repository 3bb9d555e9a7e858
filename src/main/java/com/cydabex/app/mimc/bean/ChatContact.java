/*
 * Holds a result made of a status code, a message, a long ts and a Data payload that lists
 * contacts, each with an optional last message. Data, Contacts and LastMessage are non-static
 * inner classes, so each instance is tied to one of the class around it, and code that builds one
 * by hand needs an outer instance, as in contact.new LastMessage(). Apart from getNickName, every
 * member just stores or returns a field. getNickName returns a display name built from an app
 * string resource for one fixed name.
 */
package com.cydabex.app.mimc.bean;

import com.blankj.utilcode.util.StringUtils;
import com.cydabex.zhongdan.R;

import java.util.List;

public class ChatContact {

    private int code;
    private String message;
    private Data data;
    private long ts;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public long getTs() {
        return ts;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Non-static inner class, so each Data captures its ChatContact; a hand-built one needs an
     * outer instance, as in chatContact.new Data().
     */
    public class Data {

        private long uuid;
        private String appAccount;
        private long timestamp;
        private long appId;
        /**
         * row is an int here, while HistoryMsg.Data keeps its row as a long.
         */
        private int row;
        /**
         * Null until setContacts runs; getContacts hands back this same list, so edits made
         * through it show up here.
         */
        private List<Contacts> contacts;

        public long getUuid() {
            return uuid;
        }

        public String getAppAccount() {
            return appAccount;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getAppId() {
            return appId;
        }

        public int getRow() {
            return row;
        }

        public List<Contacts> getContacts() {
            return contacts;
        }

        public void setUuid(long uuid) {
            this.uuid = uuid;
        }

        public void setAppAccount(String appAccount) {
            this.appAccount = appAccount;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setContacts(List<Contacts> contacts) {
            this.contacts = contacts;
        }

        /**
         * Also non-static, so creating one needs a Data instance, as in data.new Contacts().
         */
        public class Contacts {

            private String avatarImage;
            private String id;
            private String name;
            /**
             * Kept as a String, unlike the long timestamp in Data, so it must be parsed before the
             * two can be compared.
             */
            private String timestamp;
            private String extra;
            private String userType;
            /**
             * Stays null until set; getLastMessage does not create one, unlike ChatMsg.getMsg.
             */
            private LastMessage lastMessage;
            private String nickName;

            public String getAvatarImage() {
                return avatarImage;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getExtra() {
                return extra;
            }

            public String getUserType() {
                return userType;
            }

            public LastMessage getLastMessage() {
                return lastMessage;
            }

            public void setAvatarImage(String avatarImage) {
                this.avatarImage = avatarImage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setLastMessage(LastMessage lastMessage) {
                this.lastMessage = lastMessage;
            }

            /**
             * Checks name, not id, and calls equals on the literal, so a null name does not throw.
             */
            public String getNickName() {
                // The customer service account is shown under the app's name
                if ("10000000000".equals(name)) {
                    // The resource is read on each call through StringUtils.getString, so the
                    // result follows the app's current resources.
                    return StringUtils.getString(R.string.app_name) + "客服";
                }
                // Any other name, null included, returns the stored nickName, which is null until
                // setNickName runs; for the fixed name, setNickName has no visible effect.
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Non-static as well, so it needs a Contacts instance to be created.
             */
            public class LastMessage {
                private String fromAccount;
                private String fromUuid;
                private String toAccount;
                private String toUuid;
                private String payload;
                private String sequence;
                private String bizType;
                private boolean conversation;
                private int convIndex;
                private String msgExtra;

                public String getFromAccount() {
                    return fromAccount;
                }

                public String getFromUuid() {
                    return fromUuid;
                }

                public String getToAccount() {
                    return toAccount;
                }

                public String getToUuid() {
                    return toUuid;
                }

                public String getPayload() {
                    return payload;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getBizType() {
                    return bizType;
                }

                /**
                 * Uses a get prefix on a boolean rather than is.
                 */
                public boolean getConversation() {
                    return conversation;
                }

                public int getConvIndex() {
                    return convIndex;
                }

                public String getMsgExtra() {
                    return msgExtra;
                }

                public void setFromAccount(String fromAccount) {
                    this.fromAccount = fromAccount;
                }

                public void setFromUuid(String fromUuid) {
                    this.fromUuid = fromUuid;
                }

                public void setToAccount(String toAccount) {
                    this.toAccount = toAccount;
                }

                public void setToUuid(String toUuid) {
                    this.toUuid = toUuid;
                }

                public void setPayload(String payload) {
                    this.payload = payload;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setBizType(String bizType) {
                    this.bizType = bizType;
                }

                public void setConversation(boolean conversation) {
                    this.conversation = conversation;
                }

                public void setConvIndex(int convIndex) {
                    this.convIndex = convIndex;
                }

                public void setMsgExtra(String msgExtra) {
                    this.msgExtra = msgExtra;
                }
            }
        }
    }
}
