/*
 * Holds a list of per-user records, each a ClistBean carrying profile text, counters and loosely
 * typed Object fields, plus a nested list of UserProfessionsBean entries. No method computes
 * anything: each getter returns the stored reference and each setter overwrites it, so a list or
 * bean handed out is shared with every other holder of that reference. Data flows from the setters
 * into PeopleList.clist, then down through each ClistBean to its userProfessions list. Only the
 * two nested classes implement Serializable; the outer PeopleList does not.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the single clist field. A new instance has clist null until setClist is called, so callers
 * iterating getClist() must handle null as well as an empty list.
 */
public class PeopleList {


    private List<ClistBean> clist;

    /**
     * Returns the same List object that was stored, not a copy, so adding or removing elements
     * through the result changes this PeopleList's contents directly.
     */
    public List<ClistBean> getClist() {
        return clist;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here, and passing null clears the field.
     */
    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }

    /**
     * One user entry. Being a static nested class, it can be constructed without a PeopleList
     * instance. Implementing Serializable lets it pass through Java object serialization only if
     * every value held in its Object fields and in userProfessions is itself serializable;
     * otherwise writeObject throws NotSerializableException. No serialVersionUID is declared, so
     * Java derives one from the class structure and adding or removing a field changes it.
     */
    public static class ClistBean implements Serializable {

        /**
         * Time values such as createTime are kept as unparsed strings; no code here checks or
         * converts their format.
         */
        private String createTime;
        private String deviceType;
        /**
         * friendsNumber is a String while friendsTotal below is an int, so a caller doing
         * arithmetic on friendsNumber must parse it, and Integer.parseInt throws
         * NumberFormatException on null or non-digit text.
         */
        private String friendsNumber;
        private String locationState;
        private String pushState;
        private String redInterval;
        private String resv1;
        private String resv2;
        private String resv3;
        /**
         * score is also held as text, so ordering users by it needs a numeric parse first;
         * comparing the strings directly puts "10" before "9".
         */
        private String score;
        private String singleShare;
        private String subsidyAmt;
        private String uAge;
        private String uBirthday;
        /**
         * Fields declared as Object accept any value; a reader must test with instanceof or cast
         * before use, and a wrong cast throws ClassCastException in the caller rather than here.
         */
        private Object uClick;
        private String uCompanyAddress;
        private Object uDownload;
        private String uId;
        private String uImage;
        private String uLocation;
        private String uLoginId;
        private String uName;
        private String uPassword;
        private Object uSex;
        private String uTelephone;
        private String region;
        private Object v_id;
        private Object areaProfession;
        private Object areaUserSize;
        private Object dataCount;
        private Object vip;
        private Object uBirth;
        private Object uCity;
        private Object uCompany;
        private Object uEmail;
        private Object uFiles;
        private Object uNation;
        private Object uNickName;
        private Object uOtherNum;
        private Object uProvince;
        private Object uSchool;
        private Object uSignaTure;
        private Object uVocational;
        private Object updateTime;
        private Object userConsumers;
        private Object zhaobiaopurse;
        private Object zhaobiaoshare;
        private Object liveAuthInfo;
        private Object resv4;
        private Object resv5;
        private Object resv6;
        private Object vipLevel;
        private Object phoneAuth;
        /**
         * The int fields default to 0 when never set, so 0 cannot be told apart from an absent
         * value. For example, a new ClistBean returns 0 from getShareTimes() but null from
         * getForwardAmt().
         */
        private int dynamicTimes;
        private int shareTimes;
        private Object taskImage1;
        private Object taskImage2;
        private Object taskImage3;
        private Object zbShareAuth;
        private Object chatAuth;
        private Object screenInfo;
        private Object popover;
        private Object signStateInfo;
        /**
         * Amounts use mixed types: forwardAmt, putinAmt and subsidyAmt are strings while shareAmt
         * is an int, so combining them requires converting the strings first.
         */
        private String forwardAmt;
        private int shareAmt;
        private String shareRedSort;
        private int personalDtails;
        private int homePageTimes;
        private String menberNum;
        private Object dynamicReward;
        private int friendsTotal;
        private Object comClockInfo;
        private Object wechatAuth;
        private Object shareType;
        private Object messageOrderCount;
        private Object messageAuth;
        private Object messageOrderAll;
        private Object shippingAddress;
        private String putinAmt;
        private String shareRed;
        /**
         * Holds the nested profession entries; null until set, and shared by reference with
         * whoever supplied the list.
         */
        private List<UserProfessionsBean> userProfessions;

        /**
         * createTime is spelled differently from the nested creatTime field in
         * UserProfessionsBean, so the accessors are getCreateTime here and getCreatTime there.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Returns the raw text; null when unset, so callers must check before parsing it as a
         * count.
         */
        public String getFriendsNumber() {
            return friendsNumber;
        }

        public void setFriendsNumber(String friendsNumber) {
            this.friendsNumber = friendsNumber;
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

        public String getRedInterval() {
            return redInterval;
        }

        public void setRedInterval(String redInterval) {
            this.redInterval = redInterval;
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

        /**
         * Returns score as stored text; no range or format is enforced by the setter.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSingleShare() {
            return singleShare;
        }

        public void setSingleShare(String singleShare) {
            this.singleShare = singleShare;
        }

        public String getSubsidyAmt() {
            return subsidyAmt;
        }

        public void setSubsidyAmt(String subsidyAmt) {
            this.subsidyAmt = subsidyAmt;
        }

        /**
         * uAge is a String, so comparisons need parsing first; for example "30".compareTo("4") is
         * negative, ranking an age of 30 below 4.
         */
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

        /**
         * Returns whatever object was stored, possibly null; the caller decides its runtime type.
         */
        public Object getUClick() {
            return uClick;
        }

        public void setUClick(Object uClick) {
            this.uClick = uClick;
        }

        public String getUCompanyAddress() {
            return uCompanyAddress;
        }

        public void setUCompanyAddress(String uCompanyAddress) {
            this.uCompanyAddress = uCompanyAddress;
        }

        public Object getUDownload() {
            return uDownload;
        }

        public void setUDownload(Object uDownload) {
            this.uDownload = uDownload;
        }

        /**
         * This uId is independent of the uId field in each UserProfessionsBean; the code never
         * keeps them in step, so linking entries to their owner is left to the caller.
         */
        public String getUId() {
            return uId;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public String getUImage() {
            return uImage;
        }

        public void setUImage(String uImage) {
            this.uImage = uImage;
        }

        public String getULocation() {
            return uLocation;
        }

        public void setULocation(String uLocation) {
            this.uLocation = uLocation;
        }

        public String getULoginId() {
            return uLoginId;
        }

        public void setULoginId(String uLoginId) {
            this.uLoginId = uLoginId;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getUPassword() {
            return uPassword;
        }

        public void setUPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        public Object getUSex() {
            return uSex;
        }

        public void setUSex(Object uSex) {
            this.uSex = uSex;
        }

        public String getUTelephone() {
            return uTelephone;
        }

        public void setUTelephone(String uTelephone) {
            this.uTelephone = uTelephone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * The accessor keeps the underscore of the field name, so callers use getV_id and setV_id.
         */
        public Object getV_id() {
            return v_id;
        }

        public void setV_id(Object v_id) {
            this.v_id = v_id;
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

        public Object getDataCount() {
            return dataCount;
        }

        public void setDataCount(Object dataCount) {
            this.dataCount = dataCount;
        }

        /**
         * vip and vipLevel are separate Object fields; setting one leaves the other untouched.
         */
        public Object getVip() {
            return vip;
        }

        public void setVip(Object vip) {
            this.vip = vip;
        }

        public Object getUBirth() {
            return uBirth;
        }

        public void setUBirth(Object uBirth) {
            this.uBirth = uBirth;
        }

        public Object getUCity() {
            return uCity;
        }

        public void setUCity(Object uCity) {
            this.uCity = uCity;
        }

        public Object getUCompany() {
            return uCompany;
        }

        public void setUCompany(Object uCompany) {
            this.uCompany = uCompany;
        }

        public Object getUEmail() {
            return uEmail;
        }

        public void setUEmail(Object uEmail) {
            this.uEmail = uEmail;
        }

        public Object getUFiles() {
            return uFiles;
        }

        public void setUFiles(Object uFiles) {
            this.uFiles = uFiles;
        }

        public Object getUNation() {
            return uNation;
        }

        public void setUNation(Object uNation) {
            this.uNation = uNation;
        }

        public Object getUNickName() {
            return uNickName;
        }

        public void setUNickName(Object uNickName) {
            this.uNickName = uNickName;
        }

        public Object getUOtherNum() {
            return uOtherNum;
        }

        public void setUOtherNum(Object uOtherNum) {
            this.uOtherNum = uOtherNum;
        }

        public Object getUProvince() {
            return uProvince;
        }

        public void setUProvince(Object uProvince) {
            this.uProvince = uProvince;
        }

        public Object getUSchool() {
            return uSchool;
        }

        public void setUSchool(Object uSchool) {
            this.uSchool = uSchool;
        }

        public Object getUSignaTure() {
            return uSignaTure;
        }

        public void setUSignaTure(Object uSignaTure) {
            this.uSignaTure = uSignaTure;
        }

        public Object getUVocational() {
            return uVocational;
        }

        public void setUVocational(Object uVocational) {
            this.uVocational = uVocational;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserConsumers() {
            return userConsumers;
        }

        public void setUserConsumers(Object userConsumers) {
            this.userConsumers = userConsumers;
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

        public Object getLiveAuthInfo() {
            return liveAuthInfo;
        }

        public void setLiveAuthInfo(Object liveAuthInfo) {
            this.liveAuthInfo = liveAuthInfo;
        }

        public Object getResv4() {
            return resv4;
        }

        public void setResv4(Object resv4) {
            this.resv4 = resv4;
        }

        public Object getResv5() {
            return resv5;
        }

        public void setResv5(Object resv5) {
            this.resv5 = resv5;
        }

        public Object getResv6() {
            return resv6;
        }

        public void setResv6(Object resv6) {
            this.resv6 = resv6;
        }

        public Object getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(Object vipLevel) {
            this.vipLevel = vipLevel;
        }

        public Object getPhoneAuth() {
            return phoneAuth;
        }

        public void setPhoneAuth(Object phoneAuth) {
            this.phoneAuth = phoneAuth;
        }

        /**
         * Returns a primitive, never null; an unset field reads as 0.
         */
        public int getDynamicTimes() {
            return dynamicTimes;
        }

        /**
         * Accepts any int, including negative values; no bounds are checked.
         */
        public void setDynamicTimes(int dynamicTimes) {
            this.dynamicTimes = dynamicTimes;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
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

        public Object getZbShareAuth() {
            return zbShareAuth;
        }

        public void setZbShareAuth(Object zbShareAuth) {
            this.zbShareAuth = zbShareAuth;
        }

        public Object getChatAuth() {
            return chatAuth;
        }

        public void setChatAuth(Object chatAuth) {
            this.chatAuth = chatAuth;
        }

        public Object getScreenInfo() {
            return screenInfo;
        }

        public void setScreenInfo(Object screenInfo) {
            this.screenInfo = screenInfo;
        }

        public Object getPopover() {
            return popover;
        }

        public void setPopover(Object popover) {
            this.popover = popover;
        }

        public Object getSignStateInfo() {
            return signStateInfo;
        }

        public void setSignStateInfo(Object signStateInfo) {
            this.signStateInfo = signStateInfo;
        }

        public String getForwardAmt() {
            return forwardAmt;
        }

        public void setForwardAmt(String forwardAmt) {
            this.forwardAmt = forwardAmt;
        }

        /**
         * Returns the int amount directly, unlike getForwardAmt and getPutinAmt, which return
         * text.
         */
        public int getShareAmt() {
            return shareAmt;
        }

        public void setShareAmt(int shareAmt) {
            this.shareAmt = shareAmt;
        }

        public String getShareRedSort() {
            return shareRedSort;
        }

        public void setShareRedSort(String shareRedSort) {
            this.shareRedSort = shareRedSort;
        }

        /**
         * Primitive counter; reads 0 when never set.
         */
        public int getPersonalDtails() {
            return personalDtails;
        }

        public void setPersonalDtails(int personalDtails) {
            this.personalDtails = personalDtails;
        }

        public int getHomePageTimes() {
            return homePageTimes;
        }

        public void setHomePageTimes(int homePageTimes) {
            this.homePageTimes = homePageTimes;
        }

        /**
         * menberNum is held as text, unlike the int counters beside it, so numeric use needs a
         * parse.
         */
        public String getMenberNum() {
            return menberNum;
        }

        public void setMenberNum(String menberNum) {
            this.menberNum = menberNum;
        }

        public Object getDynamicReward() {
            return dynamicReward;
        }

        public void setDynamicReward(Object dynamicReward) {
            this.dynamicReward = dynamicReward;
        }

        /**
         * Unlike getFriendsNumber, this returns a primitive int, so it needs no parsing and cannot
         * be null.
         */
        public int getFriendsTotal() {
            return friendsTotal;
        }

        public void setFriendsTotal(int friendsTotal) {
            this.friendsTotal = friendsTotal;
        }

        public Object getComClockInfo() {
            return comClockInfo;
        }

        public void setComClockInfo(Object comClockInfo) {
            this.comClockInfo = comClockInfo;
        }

        public Object getWechatAuth() {
            return wechatAuth;
        }

        public void setWechatAuth(Object wechatAuth) {
            this.wechatAuth = wechatAuth;
        }

        public Object getShareType() {
            return shareType;
        }

        public void setShareType(Object shareType) {
            this.shareType = shareType;
        }

        public Object getMessageOrderCount() {
            return messageOrderCount;
        }

        public void setMessageOrderCount(Object messageOrderCount) {
            this.messageOrderCount = messageOrderCount;
        }

        public Object getMessageAuth() {
            return messageAuth;
        }

        public void setMessageAuth(Object messageAuth) {
            this.messageAuth = messageAuth;
        }

        public Object getMessageOrderAll() {
            return messageOrderAll;
        }

        public void setMessageOrderAll(Object messageOrderAll) {
            this.messageOrderAll = messageOrderAll;
        }

        public Object getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(Object shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getPutinAmt() {
            return putinAmt;
        }

        public void setPutinAmt(String putinAmt) {
            this.putinAmt = putinAmt;
        }

        public String getShareRed() {
            return shareRed;
        }

        public void setShareRed(String shareRed) {
            this.shareRed = shareRed;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this bean; when unset
         * it returns null rather than an empty list.
         */
        public List<UserProfessionsBean> getUserProfessions() {
            return userProfessions;
        }

        /**
         * Replaces the whole list reference; entries are not copied, and the caller's later edits
         * to the list remain visible here.
         */
        public void setUserProfessions(List<UserProfessionsBean> userProfessions) {
            this.userProfessions = userProfessions;
        }

        /**
         * One profession entry belonging to a ClistBean. It is static, so it can be built on its
         * own, and Serializable, so a ClistBean holding a list of these can be serialized,
         * provided the Object fields image, margin, subsidiesFlg and upDescribe also hold
         * serializable values.
         */
        public static class UserProfessionsBean implements Serializable  {
            /**
             * creatTime : 2020-07-31 14:49:24
             * uId : 4
             * upId : 1
             * upName : 拍摄制作
             * upTypeId : abc3db5a8f130215afc060cebf67af75
             * resv2 : qYcBXb33vSKPvdmyg5CttQ==
             */

            private String creatTime;
            /**
             * Shares the names uId, resv1, resv2 and resv3 with ClistBean, but these are separate
             * fields; setting one on an entry leaves the enclosing user's fields unchanged.
             */
            private String uId;
            private String upId;
            private String upName;
            private String upTypeId;
            private String resv2;
            /**
             * count defaults to 0 when never set, so an entry built without it reports 0.
             */
            private int count;
            private Object margin;
            /**
             * margin is an Object while margin_time is a String, so the two are read and converted
             * differently by callers.
             */
            private String margin_time;
            private String remark;
            private String resv1;
            private String resv3;
            private Object image;
            private Object subsidiesFlg;
            private Object upDescribe;
            private String upStatus;

            /**
             * Returns the creation time exactly as stored; no parsing into a date type happens
             * here.
             */
            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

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

            public String getUpName() {
                return upName;
            }

            public void setUpName(String upName) {
                this.upName = upName;
            }

            public String getUpTypeId() {
                return upTypeId;
            }

            public void setUpTypeId(String upTypeId) {
                this.upTypeId = upTypeId;
            }

            public String getResv2() {
                return resv2;
            }

            public void setResv2(String resv2) {
                this.resv2 = resv2;
            }

            /**
             * Returns a primitive, so it is never null; an unset count reads as 0.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public Object getMargin() {
                return margin;
            }

            public void setMargin(Object margin) {
                this.margin = margin;
            }

            /**
             * The accessor keeps the underscore from the field name, so getMargin_time and
             * setMargin_time are the names callers must use.
             */
            public String getMargin_time() {
                return margin_time;
            }

            public void setMargin_time(String margin_time) {
                this.margin_time = margin_time;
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

            public String getResv3() {
                return resv3;
            }

            public void setResv3(String resv3) {
                this.resv3 = resv3;
            }

            /**
             * Returns the stored object unchanged; the caller must check its type before treating
             * it as a path or image data.
             */
            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public Object getSubsidiesFlg() {
                return subsidiesFlg;
            }

            public void setSubsidiesFlg(Object subsidiesFlg) {
                this.subsidiesFlg = subsidiesFlg;
            }

            public Object getUpDescribe() {
                return upDescribe;
            }

            public void setUpDescribe(Object upDescribe) {
                this.upDescribe = upDescribe;
            }

            /**
             * Returns the status as raw text; no code here restricts it to a fixed set of values.
             */
            public String getUpStatus() {
                return upStatus;
            }

            /**
             * Overwrites the status with any string, including null or empty text.
             */
            public void setUpStatus(String upStatus) {
                this.upStatus = upStatus;
            }
        }
    }
}
