/*
 * Holds a list of record objects as plain mutable data, with no behaviour beyond reading and
 * writing fields. DynamicComment holds a List of ListBean, each ListBean holds one UserInfoBean,
 * and each UserInfoBean holds lists of UserConsumersBean and UserProfessionsBean. Every setter
 * stores the reference it is given and every getter returns that same reference. Nothing is
 * checked, copied or converted, so callers share state with these objects. Only the nested classes
 * implement Serializable, so a ListBean subtree can be written with Java serialization while the
 * outer wrapper cannot.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves list null. No equals,
 * hashCode or toString is defined either, so two wrappers holding the same list compare unequal
 * with equals and print as class name plus hash code.
 */
public class DynamicComment {

    /**
     * The only state in the wrapper, and it stays null until setList runs. Because getList returns
     * this exact reference, adding to or clearing the returned list changes what this wrapper
     * holds without any setter call.
     */
    private List<ListBean> list;

    /**
     * Callers must test for null before iterating; for example, a for-each over the result of a
     * new DynamicComment() throws NullPointerException.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Accepts null and any List implementation without copying it, so a caller that keeps its own
     * reference and later modifies that list also changes this object's contents.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it carries no hidden reference to an enclosing DynamicComment and can be
     * built, passed and serialized alone. Serializing it writes every non-transient field,
     * including the whole UserInfoBean graph. Each Object-typed field must therefore hold null or
     * a Serializable value at that moment, or ObjectOutputStream throws NotSerializableException.
     * No equals or hashCode is defined, so two instances with identical fields are distinct
     * entries in a HashSet.
     */
    public static class ListBean implements Serializable {

        /**
         * Null until set, so on a ListBean built by its no-argument constructor a chained call
         * such as getUserInfo().getUName() throws NullPointerException.
         */
        private UserInfoBean userInfo;
        /**
         * Kept separately from the nested userInfo's uId, and the class never checks that the two
         * match.
         */
        private String userId;
        private String content;
        /**
         * A primitive int, so an instance that was never given a value reads 0. The String fields
         * stay null when unset, but here a missing value and a real zero cannot be told apart.
         */
        private int praise;
        /**
         * Kept as text rather than a boolean and never interpreted by this class. Any rule about
         * which strings mean true lives in the reading code, and an unset value is null, not
         * false.
         */
        private String isPraise;
        /**
         * Also plain text with no numeric parsing, so comparing two rewards as strings orders them
         * lexically; for example, "10" sorts before "9".
         */
        private String reward;
        /**
         * Declared as Object, so the setter accepts any type and the getter returns it unchanged.
         * Readers must check with instanceof before casting, because a wrong cast fails in the
         * reader with ClassCastException, not here.
         */
        private Object image;
        /**
         * Both this and timeStamp below are raw strings, with no parsing and no check that they
         * agree. Any date arithmetic or sorting by time must convert them first.
         */
        private String createTime;
        private String timeStamp;
        private String type;
        /**
         * Identifiers here are strings compared by content, so "007" and "7" are different values,
         * and no trimming or normalising happens on set.
         */
        private String dynamicId;
        private String tagId;
        /**
         * Untyped, unlike userInfo above, so it gets none of the UserInfoBean structure. It must
         * hold a Serializable value or null whenever this ListBean is serialized.
         */
        private Object tagUserInfo;
        /**
         * Stored independently of the nested userInfo's uName; setting one never updates the
         * other, so the two can disagree when a caller changes only one.
         */
        private String userName;

        /**
         * Returns the nested UserInfoBean itself, so changes made through the result are visible
         * to every holder of this ListBean.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPraise() {
            return praise;
        }

        /**
         * Takes any int, negatives included, with no range check.
         */
        public void setPraise(int praise) {
            this.praise = praise;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public Object getTagUserInfo() {
            return tagUserInfo;
        }

        public void setTagUserInfo(Object tagUserInfo) {
            this.tagUserInfo = tagUserInfo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Static nested and Serializable like ListBean. Its many Object-typed fields take whatever
         * runtime type was assigned, and they and both lists must be null or Serializable when it
         * is written out. A default instance has every reference field null and friendsTotal at 0.
         */
        public static class UserInfoBean implements Serializable{

            private String uId;
            private String uLoginId;
            private String uPassword;
            private String uSex;
            private String uTelephone;
            private String uName;
            private String uAge;
            private String uBirthday;
            private String uImage;
            private String uCompany;
            private Object dataCount;
            private String uSignaTure;
            /**
             * The accessors keep the underscore as getV_id and setV_id. java.beans.Introspector
             * lower-cases the leading V because the second character is not upper case, so the
             * property name is v_id.
             */
            private Object v_id;
            /**
             * resv1 to resv6 are six independent String fields with pass-through accessors, and no
             * other member here reads any of them.
             */
            private String resv1;
            private String resv2;
            private String resv3;
            private String resv4;
            private String resv5;
            private String resv6;
            private Object dynamicTimes;
            /**
             * Both state fields are plain strings, and set does not check them against any set of
             * allowed values.
             */
            private String locationState;
            private String pushState;
            private Object vip;
            /**
             * Typed Object here while ListBean.createTime is a String, so copying one to the other
             * needs an explicit conversion rather than plain assignment.
             */
            private Object createTime;
            private Object updateTime;
            private String uCompanyAddress;
            private Object menberNum;
            private Object score;
            private Object messageAuth;
            private Object popover;
            /**
             * Text form, while friendsTotal below is an int; the class neither derives one from
             * the other nor keeps them equal.
             */
            private String friendsNumber;
            private Object messageOrderCount;
            private Object messageOrderAll;
            private Object areaProfession;
            private Object areaUserSize;
            private Object comClockInfo;
            private Object vipLevel;
            private Object screenInfo;
            private Object taskImage1;
            private Object taskImage2;
            private Object taskImage3;
            private Object singleShare;
            private Object shareRedSort;
            private Object shippingAddress;
            private String shareRed;
            private Object signStateInfo;
            private Object redInterval;
            private Object liveAuthInfo;
            private Object shareType;
            private Object shareAmt;
            /**
             * These three amounts are Strings and shareAmt above is an Object, so no arithmetic or
             * rounding happens here. A caller summing them must parse each one first, and a null
             * from an unset field fails that parse.
             */
            private String subsidyAmt;
            private String putinAmt;
            private String forwardAmt;
            /**
             * Primitive int defaulting to 0. It is the only primitive field in this class, so it
             * is the one value that can never read as null.
             */
            private int friendsTotal;
            private Object shareTimes;
            private Object chatAuth;
            private Object region;
            private Object homePageTimes;
            private Object personalDtails;
            private Object phoneAuth;
            private Object uProvince;
            private Object uCity;
            private Object uBirth;
            private Object uNickName;
            private Object uEmail;
            private Object uDownload;
            private Object uFiles;
            private Object uClick;
            private Object uVocational;
            private Object uOtherNum;
            private Object uSchool;
            private Object uLocation;
            private Object uNation;
            private Object deviceType;
            private Object dynamicReward;
            private Object wechatAuth;
            private Object zbShareAuth;
            private Object zhaobiaopurse;
            private Object zhaobiaoshare;
            /**
             * Both lists start null and are returned by reference. An unset list and an empty list
             * are different states, so callers must test for null before calling size or
             * iterating.
             */
            private List<UserConsumersBean> userConsumers;
            private List<UserProfessionsBean> userProfessions;

            /**
             * java.beans.Introspector keeps a name whose first two letters are both upper case
             * unchanged. So getUId exposes a property named UId rather than the field name uId,
             * and the same holds for getULoginId, getUName and the other u-prefixed accessors.
             */
            public String getUId() {
                return uId;
            }

            public void setUId(String uId) {
                this.uId = uId;
            }

            public String getULoginId() {
                return uLoginId;
            }

            public void setULoginId(String uLoginId) {
                this.uLoginId = uLoginId;
            }

            public String getUPassword() {
                return uPassword;
            }

            public void setUPassword(String uPassword) {
                this.uPassword = uPassword;
            }

            public String getUSex() {
                return uSex;
            }

            public void setUSex(String uSex) {
                this.uSex = uSex;
            }

            public String getUTelephone() {
                return uTelephone;
            }

            public void setUTelephone(String uTelephone) {
                this.uTelephone = uTelephone;
            }

            public String getUName() {
                return uName;
            }

            public void setUName(String uName) {
                this.uName = uName;
            }

            public String getUAge() {
                return uAge;
            }

            public void setUAge(String uAge) {
                this.uAge = uAge;
            }

            public String getUBirthday() {
                return uBirthday;
            }

            public void setUBirthday(String uBirthday) {
                this.uBirthday = uBirthday;
            }

            public String getUImage() {
                return uImage;
            }

            public void setUImage(String uImage) {
                this.uImage = uImage;
            }

            public String getUCompany() {
                return uCompany;
            }

            public void setUCompany(String uCompany) {
                this.uCompany = uCompany;
            }

            public Object getDataCount() {
                return dataCount;
            }

            public void setDataCount(Object dataCount) {
                this.dataCount = dataCount;
            }

            public String getUSignaTure() {
                return uSignaTure;
            }

            public void setUSignaTure(String uSignaTure) {
                this.uSignaTure = uSignaTure;
            }

            public Object getV_id() {
                return v_id;
            }

            public void setV_id(Object v_id) {
                this.v_id = v_id;
            }

            public String getResv1() {
                return resv1;
            }

            public void setResv1(String resv1) {
                this.resv1 = resv1;
            }

            public String getResv2() {
                return resv2;
            }

            public void setResv2(String resv2) {
                this.resv2 = resv2;
            }

            public String getResv3() {
                return resv3;
            }

            public void setResv3(String resv3) {
                this.resv3 = resv3;
            }

            public String getResv4() {
                return resv4;
            }

            public void setResv4(String resv4) {
                this.resv4 = resv4;
            }

            public String getResv5() {
                return resv5;
            }

            public void setResv5(String resv5) {
                this.resv5 = resv5;
            }

            public String getResv6() {
                return resv6;
            }

            public void setResv6(String resv6) {
                this.resv6 = resv6;
            }

            public Object getDynamicTimes() {
                return dynamicTimes;
            }

            public void setDynamicTimes(Object dynamicTimes) {
                this.dynamicTimes = dynamicTimes;
            }

            public String getLocationState() {
                return locationState;
            }

            public void setLocationState(String locationState) {
                this.locationState = locationState;
            }

            public String getPushState() {
                return pushState;
            }

            public void setPushState(String pushState) {
                this.pushState = pushState;
            }

            public Object getVip() {
                return vip;
            }

            public void setVip(Object vip) {
                this.vip = vip;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getUCompanyAddress() {
                return uCompanyAddress;
            }

            public void setUCompanyAddress(String uCompanyAddress) {
                this.uCompanyAddress = uCompanyAddress;
            }

            public Object getMenberNum() {
                return menberNum;
            }

            public void setMenberNum(Object menberNum) {
                this.menberNum = menberNum;
            }

            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public Object getMessageAuth() {
                return messageAuth;
            }

            public void setMessageAuth(Object messageAuth) {
                this.messageAuth = messageAuth;
            }

            public Object getPopover() {
                return popover;
            }

            public void setPopover(Object popover) {
                this.popover = popover;
            }

            public Object getMessageOrderCount() {
                return messageOrderCount;
            }

            public void setMessageOrderCount(Object messageOrderCount) {
                this.messageOrderCount = messageOrderCount;
            }

            public Object getMessageOrderAll() {
                return messageOrderAll;
            }

            public void setMessageOrderAll(Object messageOrderAll) {
                this.messageOrderAll = messageOrderAll;
            }

            public Object getAreaProfession() {
                return areaProfession;
            }

            public void setAreaProfession(Object areaProfession) {
                this.areaProfession = areaProfession;
            }

            public Object getAreaUserSize() {
                return areaUserSize;
            }

            public void setAreaUserSize(Object areaUserSize) {
                this.areaUserSize = areaUserSize;
            }

            public Object getComClockInfo() {
                return comClockInfo;
            }

            public void setComClockInfo(Object comClockInfo) {
                this.comClockInfo = comClockInfo;
            }

            public Object getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(Object vipLevel) {
                this.vipLevel = vipLevel;
            }

            public Object getScreenInfo() {
                return screenInfo;
            }

            public void setScreenInfo(Object screenInfo) {
                this.screenInfo = screenInfo;
            }

            public Object getTaskImage1() {
                return taskImage1;
            }

            public void setTaskImage1(Object taskImage1) {
                this.taskImage1 = taskImage1;
            }

            public Object getTaskImage2() {
                return taskImage2;
            }

            public void setTaskImage2(Object taskImage2) {
                this.taskImage2 = taskImage2;
            }

            public Object getTaskImage3() {
                return taskImage3;
            }

            public void setTaskImage3(Object taskImage3) {
                this.taskImage3 = taskImage3;
            }

            public Object getSingleShare() {
                return singleShare;
            }

            public void setSingleShare(Object singleShare) {
                this.singleShare = singleShare;
            }

            public Object getShareRedSort() {
                return shareRedSort;
            }

            public void setShareRedSort(Object shareRedSort) {
                this.shareRedSort = shareRedSort;
            }

            public Object getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(Object shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public String getShareRed() {
                return shareRed;
            }

            public void setShareRed(String shareRed) {
                this.shareRed = shareRed;
            }

            public Object getSignStateInfo() {
                return signStateInfo;
            }

            public void setSignStateInfo(Object signStateInfo) {
                this.signStateInfo = signStateInfo;
            }

            public Object getRedInterval() {
                return redInterval;
            }

            public void setRedInterval(Object redInterval) {
                this.redInterval = redInterval;
            }

            public Object getLiveAuthInfo() {
                return liveAuthInfo;
            }

            public void setLiveAuthInfo(Object liveAuthInfo) {
                this.liveAuthInfo = liveAuthInfo;
            }

            public Object getShareType() {
                return shareType;
            }

            public void setShareType(Object shareType) {
                this.shareType = shareType;
            }

            public Object getShareAmt() {
                return shareAmt;
            }

            public void setShareAmt(Object shareAmt) {
                this.shareAmt = shareAmt;
            }

            public String getSubsidyAmt() {
                return subsidyAmt;
            }

            public void setSubsidyAmt(String subsidyAmt) {
                this.subsidyAmt = subsidyAmt;
            }

            public String getPutinAmt() {
                return putinAmt;
            }

            public void setPutinAmt(String putinAmt) {
                this.putinAmt = putinAmt;
            }

            public String getForwardAmt() {
                return forwardAmt;
            }

            public void setForwardAmt(String forwardAmt) {
                this.forwardAmt = forwardAmt;
            }

            public int getFriendsTotal() {
                return friendsTotal;
            }

            /**
             * No bounds check; a negative total is stored as given.
             */
            public void setFriendsTotal(int friendsTotal) {
                this.friendsTotal = friendsTotal;
            }

            public Object getShareTimes() {
                return shareTimes;
            }

            public void setShareTimes(Object shareTimes) {
                this.shareTimes = shareTimes;
            }

            public Object getChatAuth() {
                return chatAuth;
            }

            public void setChatAuth(Object chatAuth) {
                this.chatAuth = chatAuth;
            }

            public Object getRegion() {
                return region;
            }

            public void setRegion(Object region) {
                this.region = region;
            }

            public Object getHomePageTimes() {
                return homePageTimes;
            }

            public void setHomePageTimes(Object homePageTimes) {
                this.homePageTimes = homePageTimes;
            }

            public Object getPersonalDtails() {
                return personalDtails;
            }

            public void setPersonalDtails(Object personalDtails) {
                this.personalDtails = personalDtails;
            }

            public Object getPhoneAuth() {
                return phoneAuth;
            }

            public void setPhoneAuth(Object phoneAuth) {
                this.phoneAuth = phoneAuth;
            }

            public Object getUProvince() {
                return uProvince;
            }

            public void setUProvince(Object uProvince) {
                this.uProvince = uProvince;
            }

            public Object getUCity() {
                return uCity;
            }

            public void setUCity(Object uCity) {
                this.uCity = uCity;
            }

            public Object getUBirth() {
                return uBirth;
            }

            public void setUBirth(Object uBirth) {
                this.uBirth = uBirth;
            }

            public Object getUNickName() {
                return uNickName;
            }

            public void setUNickName(Object uNickName) {
                this.uNickName = uNickName;
            }

            public Object getUEmail() {
                return uEmail;
            }

            public void setUEmail(Object uEmail) {
                this.uEmail = uEmail;
            }

            public Object getUDownload() {
                return uDownload;
            }

            public void setUDownload(Object uDownload) {
                this.uDownload = uDownload;
            }

            public Object getUFiles() {
                return uFiles;
            }

            public void setUFiles(Object uFiles) {
                this.uFiles = uFiles;
            }

            public Object getUClick() {
                return uClick;
            }

            public void setUClick(Object uClick) {
                this.uClick = uClick;
            }

            public Object getUVocational() {
                return uVocational;
            }

            public void setUVocational(Object uVocational) {
                this.uVocational = uVocational;
            }

            public Object getUOtherNum() {
                return uOtherNum;
            }

            public void setUOtherNum(Object uOtherNum) {
                this.uOtherNum = uOtherNum;
            }

            public Object getUSchool() {
                return uSchool;
            }

            public void setUSchool(Object uSchool) {
                this.uSchool = uSchool;
            }

            public Object getULocation() {
                return uLocation;
            }

            public void setULocation(Object uLocation) {
                this.uLocation = uLocation;
            }

            public Object getUNation() {
                return uNation;
            }

            public void setUNation(Object uNation) {
                this.uNation = uNation;
            }

            public Object getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(Object deviceType) {
                this.deviceType = deviceType;
            }

            public Object getDynamicReward() {
                return dynamicReward;
            }

            public void setDynamicReward(Object dynamicReward) {
                this.dynamicReward = dynamicReward;
            }

            public Object getWechatAuth() {
                return wechatAuth;
            }

            public void setWechatAuth(Object wechatAuth) {
                this.wechatAuth = wechatAuth;
            }

            public Object getZbShareAuth() {
                return zbShareAuth;
            }

            public void setZbShareAuth(Object zbShareAuth) {
                this.zbShareAuth = zbShareAuth;
            }

            public Object getZhaobiaopurse() {
                return zhaobiaopurse;
            }

            public void setZhaobiaopurse(Object zhaobiaopurse) {
                this.zhaobiaopurse = zhaobiaopurse;
            }

            public Object getZhaobiaoshare() {
                return zhaobiaoshare;
            }

            public void setZhaobiaoshare(Object zhaobiaoshare) {
                this.zhaobiaoshare = zhaobiaoshare;
            }

            public String getFriendsNumber() {
                return friendsNumber;
            }

            public void setFriendsNumber(String friendsNumber) {
                this.friendsNumber = friendsNumber;
            }

            /**
             * Hands back the stored list without a copy, so appending an element to the result
             * adds it to this bean and to any other holder of the same list.
             */
            public List<UserConsumersBean> getUserConsumers() {
                return userConsumers;
            }

            /**
             * Replaces only the reference; the previous list is left untouched and stays with
             * whoever else still references it.
             */
            public void setUserConsumers(List<UserConsumersBean> userConsumers) {
                this.userConsumers = userConsumers;
            }

            public List<UserProfessionsBean> getUserProfessions() {
                return userProfessions;
            }

            public void setUserProfessions(List<UserProfessionsBean> userProfessions) {
                this.userProfessions = userProfessions;
            }

            /**
             * Every field except the three resv strings is Object, uId included, whereas uId is a
             * String in UserInfoBean and UserProfessionsBean. Moving a uId from here into either
             * of those needs an explicit conversion. Because the class is static, instances can be
             * created without any UserInfoBean.
             */
            public static class UserConsumersBean  implements Serializable{

                private Object uId;
                private Object ucId;
                private Object ucTypeId;
                private Object ucName;
                private Object ucStatus;
                private Object ucDescribe;
                /**
                 * Object here, though the same-named field in UserProfessionsBean is a String.
                 */
                private Object image;
                /**
                 * Object here but a String in UserProfessionsBean, so the two beans cannot pass a
                 * margin value to each other through the same setter type.
                 */
                private Object margin;
                private Object preferentialFlg;
                /**
                 * Spelled creatTime, unlike createTime in the outer beans, so the accessors are
                 * getCreatTime and setCreatTime. Code that looks up properties by name must use
                 * this spelling.
                 */
                private Object creatTime;
                private Object remark;
                private String resv1;
                private String resv2;
                private String resv3;

                /**
                 * Returns Object, so callers expecting the String uId of the parent UserInfoBean
                 * must convert. Equality between a String and a non-String value is false even
                 * when both print alike; for example, "5".equals(Integer.valueOf(5)) is false.
                 */
                public Object getUId() {
                    return uId;
                }

                public void setUId(Object uId) {
                    this.uId = uId;
                }

                public Object getUcId() {
                    return ucId;
                }

                public void setUcId(Object ucId) {
                    this.ucId = ucId;
                }

                public Object getUcTypeId() {
                    return ucTypeId;
                }

                public void setUcTypeId(Object ucTypeId) {
                    this.ucTypeId = ucTypeId;
                }

                public Object getUcName() {
                    return ucName;
                }

                public void setUcName(Object ucName) {
                    this.ucName = ucName;
                }

                public Object getUcStatus() {
                    return ucStatus;
                }

                public void setUcStatus(Object ucStatus) {
                    this.ucStatus = ucStatus;
                }

                public Object getUcDescribe() {
                    return ucDescribe;
                }

                public void setUcDescribe(Object ucDescribe) {
                    this.ucDescribe = ucDescribe;
                }

                public Object getImage() {
                    return image;
                }

                public void setImage(Object image) {
                    this.image = image;
                }

                public Object getMargin() {
                    return margin;
                }

                public void setMargin(Object margin) {
                    this.margin = margin;
                }

                public Object getPreferentialFlg() {
                    return preferentialFlg;
                }

                public void setPreferentialFlg(Object preferentialFlg) {
                    this.preferentialFlg = preferentialFlg;
                }

                public Object getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(Object creatTime) {
                    this.creatTime = creatTime;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getResv1() {
                    return resv1;
                }

                public void setResv1(String resv1) {
                    this.resv1 = resv1;
                }

                public String getResv2() {
                    return resv2;
                }

                public void setResv2(String resv2) {
                    this.resv2 = resv2;
                }

                public String getResv3() {
                    return resv3;
                }

                public void setResv3(String resv3) {
                    this.resv3 = resv3;
                }
            }

            /**
             * Mostly String fields, with count as an int and margin_time and subsidiesFlg as
             * Objects. Like the other nested beans it is static and Serializable, so its Object
             * fields must hold Serializable values or null when the enclosing graph is written.
             */
            public static class UserProfessionsBean implements Serializable{

                /**
                 * A String here, matching UserInfoBean.uId, but nothing links an entry to its
                 * parent; the value is whatever the setter last received.
                 */
                private String uId;
                private String upId;
                private String upTypeId;
                private String upName;
                private String upStatus;
                private String upDescribe;
                private String image;
                private String margin;
                private String creatTime;
                private String remark;
                private String resv1;
                private String resv2;
                private String resv3;
                /**
                 * As with getV_id, the underscore stays in getMargin_time, and Introspector
                 * lower-cases the leading M, giving the property name margin_time.
                 */
                private Object margin_time;
                /**
                 * Primitive int, so an entry whose count was never assigned reads 0, and setCount
                 * has no range check to stop a negative count being stored.
                 */
                private int count;
                private Object subsidiesFlg;

                public String getUId() {
                    return uId;
                }

                public void setUId(String uId) {
                    this.uId = uId;
                }

                public String getUpId() {
                    return upId;
                }

                public void setUpId(String upId) {
                    this.upId = upId;
                }

                public String getUpTypeId() {
                    return upTypeId;
                }

                public void setUpTypeId(String upTypeId) {
                    this.upTypeId = upTypeId;
                }

                public String getUpName() {
                    return upName;
                }

                public void setUpName(String upName) {
                    this.upName = upName;
                }

                public String getUpStatus() {
                    return upStatus;
                }

                public void setUpStatus(String upStatus) {
                    this.upStatus = upStatus;
                }

                public String getUpDescribe() {
                    return upDescribe;
                }

                public void setUpDescribe(String upDescribe) {
                    this.upDescribe = upDescribe;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(String creatTime) {
                    this.creatTime = creatTime;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getResv1() {
                    return resv1;
                }

                public void setResv1(String resv1) {
                    this.resv1 = resv1;
                }

                public String getResv2() {
                    return resv2;
                }

                public void setResv2(String resv2) {
                    this.resv2 = resv2;
                }

                public String getResv3() {
                    return resv3;
                }

                public void setResv3(String resv3) {
                    this.resv3 = resv3;
                }

                public Object getMargin_time() {
                    return margin_time;
                }

                public void setMargin_time(Object margin_time) {
                    this.margin_time = margin_time;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                /**
                 * Object rather than Boolean, so an unset flag reads null, not false. Callers must
                 * null-check before casting or comparing, and whatever object type was set comes
                 * back unchanged.
                 */
                public Object getSubsidiesFlg() {
                    return subsidiesFlg;
                }

                public void setSubsidiesFlg(Object subsidiesFlg) {
                    this.subsidiesFlg = subsidiesFlg;
                }
            }
        }
    }
}
