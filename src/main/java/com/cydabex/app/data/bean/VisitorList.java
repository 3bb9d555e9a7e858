/*
 * Holds one visitor-list result as a tree of Serializable value classes with no logic of their
 * own. VisitorList is the root and carries one AmountBean of integer counters, a list of CountBean
 * region tallies, an int size and a list of VisitorBean entries. Each VisitorBean nests a
 * UserInfoBean, which in turn lists UserProfessionsBean entries. Values go in through setters and
 * come out through getters unchanged; nothing computes, validates or cross-checks them. Until set,
 * every int field reads 0 and every reference field, including each list, reads null.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It implements Serializable without declaring a serialVersionUID, so Java
 * computes one from the class shape. Adding, removing or retyping a field here or in any nested
 * class changes that value, and previously serialized instances then fail to deserialize.
 */
public class VisitorList implements Serializable {

    /**
     * The single aggregate counters record. It is null until setAmount runs, so a call such as
     * getAmount().getHomePage() on a fresh instance throws NullPointerException unless the caller
     * checks for null first.
     */
    private AmountBean amount;
    /**
     * A plain int that is kept apart from the visitor list. A bean with size 25 and a visitor list
     * of 10 entries is accepted as is. A size that was never set reads 0 even when visitors are
     * present, so do not treat it as the list length.
     */
    private int size;
    /**
     * Per-region tallies. The list is null, not empty, until setCount runs, so iterate over it
     * only after a null check.
     */
    private List<CountBean> count;
    /**
     * Visitor entries, kept in whatever order the supplied list has. This class neither sorts nor
     * deduplicates them, so the same v_id can appear in more than one entry.
     */
    private List<VisitorBean> visitor;

    public AmountBean getAmount() {
        return amount;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns the very list object that was stored. Adding to or removing from the result changes
     * this bean's contents directly.
     */
    public List<CountBean> getCount() {
        return count;
    }

    /**
     * Keeps the caller's list reference instead of a copy. Later changes the caller makes to that
     * list show through getCount. Passing null returns the field to its unset state.
     */
    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    /**
     * Same shared-reference behaviour as getCount: the returned list is the stored one, not a
     * copy.
     */
    public List<VisitorBean> getVisitor() {
        return visitor;
    }

    /**
     * Stores the given reference as is. For the tree to pass through Java serialization, the list
     * implementation and every VisitorBean in it must be serializable.
     */
    public void setVisitor(List<VisitorBean> visitor) {
        this.visitor = visitor;
    }

    /**
     * Flat block of int counters plus an identifier and an untyped type value. Four unprefixed
     * totals (homePage, locationDynamics, lifeDynamics, businessDynamics) sit beside sixteen
     * variants prefixed fw, qq, weibo or weixin. Every counter is set on its own, and nothing here
     * adds the prefixed values up or checks them against the totals.
     */
    public static class AmountBean implements Serializable {
        /**
         * The unprefixed name is plural (locationDynamics), while the four prefixed counterparts
         * are singular (for example weiboLocationDynamic). The same split holds for lifeDynamics
         * and businessDynamics. Accessors follow each field's exact spelling, so any mapping by
         * name must use these forms.
         */
        private int locationDynamics;
        /**
         * Identifier kept as text. Its accessors are getU_id and setU_id, so the underscore
         * carries into the accessor names, and name-based property mapping depends on that exact
         * spelling.
         */
        private String u_id;
        private int weiboLocationDynamic;
        private int fwHomePage;
        private int qqHomePage;
        private int businessDynamics;
        private int weixinBusinessDynamic;
        private int qqLocationDynamic;
        /**
         * Unlike the three Dynamics totals, this total and its four prefixed variants (fwHomePage,
         * qqHomePage, weiboHomePage, weixinHomePage) all share the singular HomePage suffix.
         */
        private int homePage;
        private int weixinHomePage;
        private int lifeDynamics;
        private int weixinLocationDynamic;
        /**
         * Declared as Object, so the value comes back untyped. Callers must test it with
         * instanceof before casting, and a stored null cannot be told apart from a value that was
         * never set.
         */
        private Object type;
        private int weixinLifeDynamic;
        private int fwLocationDynamic;
        private int qqLifeDynamic;
        private int fwLifeDynamic;
        private int weiboBusinessDynamic;
        private int weiboHomePage;
        private int fwBusinessDynamic;
        private int qqBusinessDynamic;
        private int weiboLifeDynamic;

        public int getLocationDynamics() {
            return locationDynamics;
        }

        public void setLocationDynamics(int locationDynamics) {
            this.locationDynamics = locationDynamics;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public int getWeiboLocationDynamic() {
            return weiboLocationDynamic;
        }

        public void setWeiboLocationDynamic(int weiboLocationDynamic) {
            this.weiboLocationDynamic = weiboLocationDynamic;
        }

        public int getFwHomePage() {
            return fwHomePage;
        }

        public void setFwHomePage(int fwHomePage) {
            this.fwHomePage = fwHomePage;
        }

        public int getQqHomePage() {
            return qqHomePage;
        }

        public void setQqHomePage(int qqHomePage) {
            this.qqHomePage = qqHomePage;
        }

        public int getBusinessDynamics() {
            return businessDynamics;
        }

        public void setBusinessDynamics(int businessDynamics) {
            this.businessDynamics = businessDynamics;
        }

        public int getWeixinBusinessDynamic() {
            return weixinBusinessDynamic;
        }

        public void setWeixinBusinessDynamic(int weixinBusinessDynamic) {
            this.weixinBusinessDynamic = weixinBusinessDynamic;
        }

        public int getQqLocationDynamic() {
            return qqLocationDynamic;
        }

        public void setQqLocationDynamic(int qqLocationDynamic) {
            this.qqLocationDynamic = qqLocationDynamic;
        }

        public int getHomePage() {
            return homePage;
        }

        public void setHomePage(int homePage) {
            this.homePage = homePage;
        }

        public int getWeixinHomePage() {
            return weixinHomePage;
        }

        public void setWeixinHomePage(int weixinHomePage) {
            this.weixinHomePage = weixinHomePage;
        }

        public int getLifeDynamics() {
            return lifeDynamics;
        }

        public void setLifeDynamics(int lifeDynamics) {
            this.lifeDynamics = lifeDynamics;
        }

        public int getWeixinLocationDynamic() {
            return weixinLocationDynamic;
        }

        public void setWeixinLocationDynamic(int weixinLocationDynamic) {
            this.weixinLocationDynamic = weixinLocationDynamic;
        }

        /**
         * Returns the stored reference unchanged. An unchecked cast such as (String) getType()
         * throws ClassCastException when a number or any other non-String was stored.
         */
        public Object getType() {
            return type;
        }

        /**
         * Accepts any object. For the enclosing VisitorList to be written by Java serialization,
         * this value must implement Serializable; otherwise writeObject throws
         * NotSerializableException.
         */
        public void setType(Object type) {
            this.type = type;
        }

        public int getWeixinLifeDynamic() {
            return weixinLifeDynamic;
        }

        public void setWeixinLifeDynamic(int weixinLifeDynamic) {
            this.weixinLifeDynamic = weixinLifeDynamic;
        }

        public int getFwLocationDynamic() {
            return fwLocationDynamic;
        }

        public void setFwLocationDynamic(int fwLocationDynamic) {
            this.fwLocationDynamic = fwLocationDynamic;
        }

        public int getQqLifeDynamic() {
            return qqLifeDynamic;
        }

        public void setQqLifeDynamic(int qqLifeDynamic) {
            this.qqLifeDynamic = qqLifeDynamic;
        }

        public int getFwLifeDynamic() {
            return fwLifeDynamic;
        }

        public void setFwLifeDynamic(int fwLifeDynamic) {
            this.fwLifeDynamic = fwLifeDynamic;
        }

        public int getWeiboBusinessDynamic() {
            return weiboBusinessDynamic;
        }

        public void setWeiboBusinessDynamic(int weiboBusinessDynamic) {
            this.weiboBusinessDynamic = weiboBusinessDynamic;
        }

        public int getWeiboHomePage() {
            return weiboHomePage;
        }

        public void setWeiboHomePage(int weiboHomePage) {
            this.weiboHomePage = weiboHomePage;
        }

        public int getFwBusinessDynamic() {
            return fwBusinessDynamic;
        }

        public void setFwBusinessDynamic(int fwBusinessDynamic) {
            this.fwBusinessDynamic = fwBusinessDynamic;
        }

        public int getQqBusinessDynamic() {
            return qqBusinessDynamic;
        }

        public void setQqBusinessDynamic(int qqBusinessDynamic) {
            this.qqBusinessDynamic = qqBusinessDynamic;
        }

        public int getWeiboLifeDynamic() {
            return weiboLifeDynamic;
        }

        public void setWeiboLifeDynamic(int weiboLifeDynamic) {
            this.weiboLifeDynamic = weiboLifeDynamic;
        }
    }

    /**
     * One region paired with a head count. It holds no link to the VisitorBean entries, so nothing
     * here confirms that the tallies match the visitors listed.
     */
    public static class CountBean implements Serializable {
        /**
         * region : 吉林
         * peopleSum : 18
         */

        private String region;
        /**
         * Stored as an int, so a missing value reads 0 rather than null. A reader cannot tell
         * "zero people" from "not supplied".
         */
        private int peopleSum;

        /**
         * Returns the region text as stored. Matching it against UserInfoBean.getRegion needs
         * equals, and either side may be null.
         */
        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public int getPeopleSum() {
            return peopleSum;
        }

        public void setPeopleSum(int peopleSum) {
            this.peopleSum = peopleSum;
        }
    }

    /**
     * One visit entry: a text timestamp, the visitor's nested profile, an untyped currentPage, and
     * four int counters. The counters reuse the names of AmountBean's unprefixed totals, but they
     * are separate fields, and no code here adds visitor counters into the amount.
     */
    public static class VisitorBean implements Serializable {

        /**
         * Kept as text with no parsing. Sorting entries by it uses String order, which matches
         * time order only if every value has the same fixed-width format.
         */
        private String timestamp;
        /**
         * Nested profile that is null when absent, so a chain like getUserInfo().getUName() needs
         * a null check on the middle step.
         */
        private UserInfoBean userInfo;
        /**
         * Untyped like AmountBean.type: test it with instanceof before casting, and whatever is
         * stored must be serializable for the tree to be written.
         */
        private Object currentPage;
        /**
         * UserInfoBean also has a uLoginId field; the two are independent copies that nothing here
         * keeps equal. Under the JavaBeans naming rule, getULoginId and setULoginId yield the
         * property name ULoginId, because two leading capitals are left as is, and not uLoginId.
         */
        private String uLoginId;
        /**
         * Int counter that reads 0 when unset. It shares its name with AmountBean.homePage but is
         * stored separately per visitor.
         */
        private int homePage;
        private int businessDynamics;
        private int locationDynamics;
        private int lifeDynamics;
        /**
         * Declared as String here, whereas UserInfoBean declares a field of the same name as
         * Object. Code comparing the two must convert one side first, since a String never equals
         * a non-String value.
         */
        private String v_id;

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public Object getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Object currentPage) {
            this.currentPage = currentPage;
        }

        public String getULoginId() {
            return uLoginId;
        }

        public void setULoginId(String uLoginId) {
            this.uLoginId = uLoginId;
        }

        public int getHomePage() {
            return homePage;
        }

        public void setHomePage(int homePage) {
            this.homePage = homePage;
        }

        public int getBusinessDynamics() {
            return businessDynamics;
        }

        public void setBusinessDynamics(int businessDynamics) {
            this.businessDynamics = businessDynamics;
        }

        public int getLocationDynamics() {
            return locationDynamics;
        }

        public void setLocationDynamics(int locationDynamics) {
            this.locationDynamics = locationDynamics;
        }

        public int getLifeDynamics() {
            return lifeDynamics;
        }

        public void setLifeDynamics(int lifeDynamics) {
            this.lifeDynamics = lifeDynamics;
        }

        public String getV_id() {
            return v_id;
        }

        public void setV_id(String v_id) {
            this.v_id = v_id;
        }

        /**
         * Wide profile record that mixes three value styles: String for most text and many
         * number-like values, int for some counters, and Object for values that come back untyped.
         * Some field declarations follow the methods that use them. Java resolves instance fields
         * anywhere in the class body, so their position does not affect behaviour.
         */
        public static class UserInfoBean implements Serializable {

            /**
             * Text level stored apart from the int vip field below. Nothing here derives one from
             * the other or keeps them consistent.
             */
            private String vipLevel;
            private String createTime;
            private String uTelephone;
            /**
             * Untyped, so it may hold a String, null or any other object. Check it with instanceof
             * before use rather than casting directly.
             */
            private Object uEmail;
            /**
             * Age held as text. Arithmetic needs Integer.parseInt first, which turns "30" into 30
             * and throws NumberFormatException for null or non-digit text.
             */
            private String uAge;
            private String chatAuth;
            private Object uNation;
            private Object uSignaTure;
            private Object uVocational;
            private Object uProvince;
            private String score;
            /**
             * Int that reads 0 when unset, so 0 cannot be told apart from a missing value.
             */
            private int vip;
            private int uDownload;
            private Object comClockInfo;
            /**
             * Nested profession entries. The list is null until set and is stored by reference, as
             * with the root lists.
             */
            private List<UserProfessionsBean> userProfessions;
            private Object userConsumers;
            private Object taskImage1;
            private Object taskImage2;
            private Object taskImage3;
            private int uClick;
            private String uName;
            private Object uCity;
            private Object areaUserSize;
            private Object uOtherNum;

            /**
             * These accessors come before the uNickName field they use. An instance method may use
             * a field declared later in the class, so this order compiles and behaves normally.
             */
            public Object getUNickName() {
                return uNickName;
            }

            public void setUNickName(Object uNickName) {
                this.uNickName = uNickName;
            }

            private Object uNickName;
            private Object shippingAddress;
            private Object popover;
            private Object dataCount;
            private int shareTimes;
            private Object uSchool;
            private Object uCompanyAddress;
            private Object areaProfession;
            private String uSex;
            private Object shareType;
            private Object screenInfo;
            private String shareRedSort;
            private Object updateTime;
            private int dynamicTimes;
            private Object signStateInfo;
            private String phoneAuth;
            /**
             * Accessor names keep this exact spelling (getPersonalDtails and setPersonalDtails),
             * so name-based mapping must use it.
             */
            private int personalDtails;
            private int homePageTimes;
            /**
             * Object here but String in VisitorBean. The two fields share a name, not a type.
             */
            private Object v_id;
            private String uId;
            private String zhaobiaoshare;
            private String uBirth;
            private String redInterval;
            private String messageAuth;
            private String zbShareAuth;
            private String wechatAuth;
            private String pushState;
            /**
             * Amount held as text, like putinAmt and forwardAmt, while shareAmt below is an int.
             * Adding them up means parsing these strings first: Double.parseDouble("12.50") gives
             * 12.5, while null or non-numeric text throws an exception.
             */
            private String subsidyAmt;
            private String locationState;
            private String uBirthday;
            private String uLoginId;
            private String shareRed;
            private String putinAmt;
            private String zhaobiaopurse;
            private String region;
            private String uPassword;
            private Object uCompany;
            private String dynamicReward;
            private String singleShare;
            /**
             * resv4 to resv6 are declared as Object, while resv1 to resv3 further down are String.
             * The six share a naming pattern but not a type, so generic handling must treat the
             * two groups differently.
             */
            private Object resv6;
            private Object resv5;
            private Object resv4;
            private String uFiles;
            private String resv3;
            private String resv2;
            private String resv1;
            private String uLocation;
            private Object liveAuthInfo;
            private int messageOrderCount;
            private String uImage;
            private String deviceType;
            /**
             * The only int among the Amt fields. Since unset reads 0, a missing share amount looks
             * the same as a zero amount.
             */
            private int shareAmt;
            /**
             * Text, unlike shareAmt just above. It must be parsed before any arithmetic with
             * shareAmt.
             */
            private String forwardAmt;
            private int friendsTotal;
            private int messageOrderAll;

            /**
             * Text count kept separately from the int friendsTotal field. No code here converts
             * one into the other or checks that they agree.
             */
            public String getFriendsNumber() {
                return friendsNumber;
            }

            public void setFriendsNumber(String friendsNumber) {
                this.friendsNumber = friendsNumber;
            }

            public Object getMenberNum() {
                return menberNum;
            }

            public void setMenberNum(Object menberNum) {
                this.menberNum = menberNum;
            }

            private String friendsNumber;
            /**
             * Untyped and declared after its accessors. The accessor names use the same spelling
             * (getMenberNum and setMenberNum).
             */
            private Object menberNum;

            public Object getAreaUserSize() {
                return areaUserSize;
            }

            public void setAreaUserSize(Object areaUserSize) {
                this.areaUserSize = areaUserSize;
            }

            public Object getUOtherNum() {
                return uOtherNum;
            }

            public void setUOtherNum(Object uOtherNum) {
                this.uOtherNum = uOtherNum;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUTelephone() {
                return uTelephone;
            }

            public void setUTelephone(String uTelephone) {
                this.uTelephone = uTelephone;
            }

            public Object getUEmail() {
                return uEmail;
            }

            public void setUEmail(Object uEmail) {
                this.uEmail = uEmail;
            }

            public String getUAge() {
                return uAge;
            }

            public void setUAge(String uAge) {
                this.uAge = uAge;
            }

            public String getChatAuth() {
                return chatAuth;
            }

            public void setChatAuth(String chatAuth) {
                this.chatAuth = chatAuth;
            }

            public Object getUNation() {
                return uNation;
            }

            public void setUNation(Object uNation) {
                this.uNation = uNation;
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

            public Object getUProvince() {
                return uProvince;
            }

            public void setUProvince(Object uProvince) {
                this.uProvince = uProvince;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getUDownload() {
                return uDownload;
            }

            public void setUDownload(int uDownload) {
                this.uDownload = uDownload;
            }

            public Object getComClockInfo() {
                return comClockInfo;
            }

            public void setComClockInfo(Object comClockInfo) {
                this.comClockInfo = comClockInfo;
            }

            /**
             * Returns the stored list itself, or null if it was never set. Edits made through the
             * result change this profile.
             */
            public List<UserProfessionsBean> getUserProfessions() {
                return userProfessions;
            }

            /**
             * Stores the caller's list reference without copying it. Every element must be
             * serializable for the enclosing tree to be written.
             */
            public void setUserProfessions(List<UserProfessionsBean> userProfessions) {
                this.userProfessions = userProfessions;
            }

            public Object getUserConsumers() {
                return userConsumers;
            }

            public void setUserConsumers(Object userConsumers) {
                this.userConsumers = userConsumers;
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

            public int getUClick() {
                return uClick;
            }

            public void setUClick(int uClick) {
                this.uClick = uClick;
            }

            public String getUName() {
                return uName;
            }

            public void setUName(String uName) {
                this.uName = uName;
            }

            public Object getUCity() {
                return uCity;
            }

            public void setUCity(Object uCity) {
                this.uCity = uCity;
            }

            public Object getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(Object shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public Object getPopover() {
                return popover;
            }

            public void setPopover(Object popover) {
                this.popover = popover;
            }

            public Object getDataCount() {
                return dataCount;
            }

            public void setDataCount(Object dataCount) {
                this.dataCount = dataCount;
            }

            public int getShareTimes() {
                return shareTimes;
            }

            public void setShareTimes(int shareTimes) {
                this.shareTimes = shareTimes;
            }

            public Object getUSchool() {
                return uSchool;
            }

            public void setUSchool(Object uSchool) {
                this.uSchool = uSchool;
            }

            public Object getUCompanyAddress() {
                return uCompanyAddress;
            }

            public void setUCompanyAddress(Object uCompanyAddress) {
                this.uCompanyAddress = uCompanyAddress;
            }

            public Object getAreaProfession() {
                return areaProfession;
            }

            public void setAreaProfession(Object areaProfession) {
                this.areaProfession = areaProfession;
            }

            public String getUSex() {
                return uSex;
            }

            public void setUSex(String uSex) {
                this.uSex = uSex;
            }

            public Object getShareType() {
                return shareType;
            }

            public void setShareType(Object shareType) {
                this.shareType = shareType;
            }

            public Object getScreenInfo() {
                return screenInfo;
            }

            public void setScreenInfo(Object screenInfo) {
                this.screenInfo = screenInfo;
            }

            public String getShareRedSort() {
                return shareRedSort;
            }

            public void setShareRedSort(String shareRedSort) {
                this.shareRedSort = shareRedSort;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getDynamicTimes() {
                return dynamicTimes;
            }

            public void setDynamicTimes(int dynamicTimes) {
                this.dynamicTimes = dynamicTimes;
            }

            public Object getSignStateInfo() {
                return signStateInfo;
            }

            public void setSignStateInfo(Object signStateInfo) {
                this.signStateInfo = signStateInfo;
            }

            public String getPhoneAuth() {
                return phoneAuth;
            }

            public void setPhoneAuth(String phoneAuth) {
                this.phoneAuth = phoneAuth;
            }

            /**
             * Returns 0 when unset, so a caller cannot tell a real zero from an absent value.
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
             * Returns Object, unlike VisitorBean.getV_id, which returns String. Assigning the
             * result to a String variable needs a cast, and that cast throws ClassCastException if
             * a non-String was stored.
             */
            public Object getV_id() {
                return v_id;
            }

            public void setV_id(Object v_id) {
                this.v_id = v_id;
            }

            public String getUId() {
                return uId;
            }

            public void setUId(String uId) {
                this.uId = uId;
            }

            public String getZhaobiaoshare() {
                return zhaobiaoshare;
            }

            public void setZhaobiaoshare(String zhaobiaoshare) {
                this.zhaobiaoshare = zhaobiaoshare;
            }

            public String getUBirth() {
                return uBirth;
            }

            public void setUBirth(String uBirth) {
                this.uBirth = uBirth;
            }

            public String getRedInterval() {
                return redInterval;
            }

            public void setRedInterval(String redInterval) {
                this.redInterval = redInterval;
            }

            public String getMessageAuth() {
                return messageAuth;
            }

            public void setMessageAuth(String messageAuth) {
                this.messageAuth = messageAuth;
            }

            public String getZbShareAuth() {
                return zbShareAuth;
            }

            public void setZbShareAuth(String zbShareAuth) {
                this.zbShareAuth = zbShareAuth;
            }

            public String getWechatAuth() {
                return wechatAuth;
            }

            public void setWechatAuth(String wechatAuth) {
                this.wechatAuth = wechatAuth;
            }

            public String getPushState() {
                return pushState;
            }

            public void setPushState(String pushState) {
                this.pushState = pushState;
            }

            public String getSubsidyAmt() {
                return subsidyAmt;
            }

            public void setSubsidyAmt(String subsidyAmt) {
                this.subsidyAmt = subsidyAmt;
            }

            public String getLocationState() {
                return locationState;
            }

            public void setLocationState(String locationState) {
                this.locationState = locationState;
            }

            public String getUBirthday() {
                return uBirthday;
            }

            public void setUBirthday(String uBirthday) {
                this.uBirthday = uBirthday;
            }

            /**
             * Independent of VisitorBean.getULoginId. The two can differ, because no code here
             * copies one into the other.
             */
            public String getULoginId() {
                return uLoginId;
            }

            public void setULoginId(String uLoginId) {
                this.uLoginId = uLoginId;
            }

            public String getShareRed() {
                return shareRed;
            }

            public void setShareRed(String shareRed) {
                this.shareRed = shareRed;
            }

            public String getPutinAmt() {
                return putinAmt;
            }

            public void setPutinAmt(String putinAmt) {
                this.putinAmt = putinAmt;
            }

            public String getZhaobiaopurse() {
                return zhaobiaopurse;
            }

            public void setZhaobiaopurse(String zhaobiaopurse) {
                this.zhaobiaopurse = zhaobiaopurse;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getUPassword() {
                return uPassword;
            }

            public void setUPassword(String uPassword) {
                this.uPassword = uPassword;
            }

            public Object getUCompany() {
                return uCompany;
            }

            public void setUCompany(Object uCompany) {
                this.uCompany = uCompany;
            }

            public String getDynamicReward() {
                return dynamicReward;
            }

            public void setDynamicReward(String dynamicReward) {
                this.dynamicReward = dynamicReward;
            }

            public String getSingleShare() {
                return singleShare;
            }

            public void setSingleShare(String singleShare) {
                this.singleShare = singleShare;
            }

            public Object getResv6() {
                return resv6;
            }

            public void setResv6(Object resv6) {
                this.resv6 = resv6;
            }

            public Object getResv5() {
                return resv5;
            }

            public void setResv5(Object resv5) {
                this.resv5 = resv5;
            }

            public Object getResv4() {
                return resv4;
            }

            public void setResv4(Object resv4) {
                this.resv4 = resv4;
            }

            public String getUFiles() {
                return uFiles;
            }

            public void setUFiles(String uFiles) {
                this.uFiles = uFiles;
            }

            public String getResv3() {
                return resv3;
            }

            public void setResv3(String resv3) {
                this.resv3 = resv3;
            }

            public String getResv2() {
                return resv2;
            }

            public void setResv2(String resv2) {
                this.resv2 = resv2;
            }

            public String getResv1() {
                return resv1;
            }

            public void setResv1(String resv1) {
                this.resv1 = resv1;
            }

            public String getULocation() {
                return uLocation;
            }

            public void setULocation(String uLocation) {
                this.uLocation = uLocation;
            }

            public Object getLiveAuthInfo() {
                return liveAuthInfo;
            }

            public void setLiveAuthInfo(Object liveAuthInfo) {
                this.liveAuthInfo = liveAuthInfo;
            }

            public int getMessageOrderCount() {
                return messageOrderCount;
            }

            public void setMessageOrderCount(int messageOrderCount) {
                this.messageOrderCount = messageOrderCount;
            }

            public String getUImage() {
                return uImage;
            }

            public void setUImage(String uImage) {
                this.uImage = uImage;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public int getShareAmt() {
                return shareAmt;
            }

            public void setShareAmt(int shareAmt) {
                this.shareAmt = shareAmt;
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

            public void setFriendsTotal(int friendsTotal) {
                this.friendsTotal = friendsTotal;
            }

            public int getMessageOrderAll() {
                return messageOrderAll;
            }

            public void setMessageOrderAll(int messageOrderAll) {
                this.messageOrderAll = messageOrderAll;
            }

            /**
             * One profession entry attached to a profile. It carries its own uId, which nothing
             * here checks against the enclosing UserInfoBean's uId.
             */
            public static class UserProfessionsBean implements Serializable {

                private String upDescribe;
                private String uId;
                /**
                 * Int counter that defaults to 0 when unset.
                 */
                private int count;
                private String upId;
                private String upStatus;
                /**
                 * Spelled creatTime, while UserInfoBean uses createTime. Accessors follow each
                 * field's exact spelling, so the two names are not interchangeable.
                 */
                private String creatTime;
                private String upTypeId;
                private String upName;
                private String resv2;
                private String resv1;
                private String resv3;
                /**
                 * Untyped, while the related margin_time below is a String. Callers must inspect
                 * this value's runtime type before use.
                 */
                private Object margin;
                private String image;
                /**
                 * Untyped flag value. Test it with instanceof before treating it as a Boolean,
                 * number or text, since any of these could be stored.
                 */
                private Object subsidiesFlg;
                /**
                 * The underscore carries into the accessor names getMargin_time and
                 * setMargin_time, as with AmountBean's u_id.
                 */
                private String margin_time;
                private String remark;

                public String getUpDescribe() {
                    return upDescribe;
                }

                public void setUpDescribe(String upDescribe) {
                    this.upDescribe = upDescribe;
                }

                public String getUId() {
                    return uId;
                }

                public void setUId(String uId) {
                    this.uId = uId;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getUpId() {
                    return upId;
                }

                public void setUpId(String upId) {
                    this.upId = upId;
                }

                public String getUpStatus() {
                    return upStatus;
                }

                public void setUpStatus(String upStatus) {
                    this.upStatus = upStatus;
                }

                public String getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(String creatTime) {
                    this.creatTime = creatTime;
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

                public String getResv2() {
                    return resv2;
                }

                public void setResv2(String resv2) {
                    this.resv2 = resv2;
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

                public Object getMargin() {
                    return margin;
                }

                public void setMargin(Object margin) {
                    this.margin = margin;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public Object getSubsidiesFlg() {
                    return subsidiesFlg;
                }

                public void setSubsidiesFlg(Object subsidiesFlg) {
                    this.subsidiesFlg = subsidiesFlg;
                }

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
            }
        }
    }
}
