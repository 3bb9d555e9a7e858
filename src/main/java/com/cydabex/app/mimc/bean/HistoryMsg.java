/*
 * Holds a result made of a status code, a message and a Data payload with an app id, a row value,
 * a timestamp and a list of messages. Data, Messages and ExtraMap are static nested classes, so
 * each can be built alone, as in new HistoryMsg.Data(). Several numeric setters take an int and
 * widen it into a long field, and timestamp and ts also have long overloads.
 */
package com.cydabex.app.mimc.bean;

import java.util.List;

public class HistoryMsg {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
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

    public static class Data {
        private long appId;
        private long row;
        /**
         * Null until setMessages runs; the getter returns this same list.
         */
        private List<Messages> messages;
        private long timestamp;

        public long getAppId() {
            return appId;
        }

        public long getRow() {
            return row;
        }

        public List<Messages> getMessages() {
            return messages;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Takes an int and widens it to the long field, so this setter only covers values from
         * -2147483648 to 2147483647. setRow and setTimestamp(int) do the same.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setMessages(List<Messages> messages) {
            this.messages = messages;
        }

        /**
         * An int argument such as setTimestamp(5) picks this overload, and the field ends up as 5L
         * either way.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * A value above 2147483647, such as 3000000000L, fits only through this overload, since
         * the int one won't take it without a cast.
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public static class Messages {

            private int convIndex;
            private String bizType;
            private String sequence;
            private long ts;
            private String payload;
            /**
             * extra is a plain String and extraMap is a separate object; nothing here keeps the
             * two in step.
             */
            private String extra;
            /**
             * Null until setExtraMap runs.
             */
            private ExtraMap extraMap;
            private String toAccount;
            private String fromAccount;

            public int getConvIndex() {
                return convIndex;
            }

            public String getBizType() {
                return bizType;
            }

            public String getSequence() {
                return sequence;
            }

            public long getTs() {
                return ts;
            }

            public String getPayload() {
                return payload;
            }

            public String getExtra() {
                return extra;
            }

            public ExtraMap getExtraMap() {
                return extraMap;
            }

            public String getToAccount() {
                return toAccount;
            }

            public String getFromAccount() {
                return fromAccount;
            }

            public void setConvIndex(int convIndex) {
                this.convIndex = convIndex;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            /**
             * Same widening as in Data: ts is a long; setTs(long) takes the full range.
             */
            public void setTs(int ts) {
                this.ts = ts;
            }

            /**
             * Same choice as setTimestamp: setTs(5) goes to the int form, and anything larger
             * needs this one.
             */
            public void setTs(long ts) {
                this.ts = ts;
            }

            public void setPayload(String payload) {
                this.payload = payload;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setExtraMap(ExtraMap extraMap) {
                this.extraMap = extraMap;
            }

            public void setToAccount(String toAccount) {
                this.toAccount = toAccount;
            }

            public void setFromAccount(String fromAccount) {
                this.fromAccount = fromAccount;
            }

            /**
             * Declares no fields or methods, so an instance carries no data of its own.
             */
            public static class ExtraMap {
            }
        }
    }
}
