/*
 * Holds a tree of plain values with no logic beyond storing and returning them. A Dynamic carries
 * three strings and a list of ClistBean entries. Each ClistBean can carry a list of
 * MemodynamicBean entries, and each of those holds one UUserInfoBean plus a list of
 * UserProfessionBean entries. Every field is private and reached only through a public getter and
 * setter pair, and every setter stores its argument as given, with no checks, copies or
 * conversions, so calls can come in any order. All five classes implement Serializable, so a whole
 * Dynamic graph can go through Java serialization as long as the List objects and every value held
 * in an Object-typed field are themselves serializable.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. Its vip is a String, while ClistBean and UUserInfoBean declare vip as int, so a
 * value cannot move between levels without conversion; margin is likewise a String here but an
 * Object in UserProfessionBean. No serialVersionUID is declared, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field therefore makes instances serialized before
 * the change fail to deserialize.
 */
public class Dynamic implements Serializable {

    /**
     * Kept as text and never parsed here, so any content, including null, passes through unchanged
     * to whoever reads it.
     */
    private String margin;
    private String vip;
    private String vipLevel;
    /**
     * Holds the caller's list reference itself, not a copy. Changes made to that list after
     * setClist, or through the list that getClist returns, are visible through this object.
     */
    private List<ClistBean> clist;

    /**
     * Returns null until setMargin has been called; there is no default value.
     */
    public String getMargin() {
        return margin;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    /**
     * Setters here and in the nested classes write plain, non-volatile fields with no locking. A
     * bean filled on one thread and read on another therefore needs a handoff that establishes
     * happens-before, such as a synchronized block or a concurrent queue.
     */
    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns null on a fresh Dynamic, so iterating the result without a null check throws
     * NullPointerException until setClist has been given a list.
     */
    public List<ClistBean> getClist() {
        return clist;
    }

    /**
     * Accepts null and an empty list alike; after setClist(null), getClist returns null rather
     * than an empty list, so callers must handle both cases.
     */
    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }


    /**
     * One entry of Dynamic's list. It is a static nested class, so an instance holds no reference
     * to any enclosing Dynamic and can be built or serialized on its own. None of these classes
     * override equals or hashCode, so two entries with identical field values are unequal;
     * List.contains, indexOf and remove(Object) on clist match only the very same instance.
     */
    public static class ClistBean implements Serializable {

        /**
         * Most fields in this class are String, a few counters are int, and values whose type is
         * not fixed here are Object, which callers must test with instanceof before casting.
         */
        private String acceptNum;
        private String authType;
        /**
         * As an int, a never-set value and a real zero both read as 0; the same holds for count,
         * forwardTimes, messageOrderAll, views and vip in this class.
         */
        private int collectionCount;
        /**
         * Declared List<?>, so elements can be read only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> commentInfo;
        /**
         * Typed Object, so it can hold any value, a list or map included. Serializing this bean
         * throws NotSerializableException if the value held here at that moment is not
         * serializable, and the same applies to every Object-typed field in these classes.
         */
        private Object conList;
        private String content;
        private String contrastTime;
        private int count;
        private String createTime;
        private String demandType;
        private String deviceType;
        private String display;
        private String dynamicAuth;
        /**
         * Follows the same wildcard rule as commentInfo: elements come back as Object and must be
         * cast by the reader.
         */
        private List<?> dynamicOrders;
        private String dynamicSeq;
        private String firstDistance;
        private Object firstUId;
        private String floorPrice;
        private String forwardAmt;
        private int forwardTimes;
        private String friendsNumber;
        private Object fromUId;
        private String gameRed;
        private String image1;
        /**
         * The two coordinates are separate strings with no range check and no pairing, so setting
         * lat leaves lng as it was and either can be null on its own.
         */
        private String lat;
        private String lng;
        private Object locaImage;
        private Object location;
        private String locationState;
        /**
         * The only list in this class with a concrete element type, so its elements can be read as
         * MemodynamicBean without casting, unlike commentInfo and dynamicOrders.
         */
        private List<MemodynamicBean> memodynamic;
        private int messageOrderAll;
        private String newType;
        private Object newcontent;
        private Object oncePrice;
        private String orderCommentCount;
        private String orderState;
        private Object orderType;
        private Object orderUserInfo;
        /**
         * Fields such as price, floorPrice, forwardAmt, putinAmt and subsidyAmt are text, while
         * oncePrice and salePrice are Object. Code that sums or compares them has to convert each
         * one itself, and the two kinds need different conversions.
         */
        private String price;
        private Object proList;
        private String pushState;
        private String putinAmt;
        private String recommendCount;
        private Object redBalance;
        private String redImage;
        private Object redSum;
        private Object redTime;
        private String remark;
        private String responseTime;
        /**
         * Of the fields named resv1 to resv7, resv1 to resv3 and resv7 are String and resv4 to
         * resv6 are Object. Any argument compiles for the Object ones, so a value of the wrong
         * kind there surfaces only when a reader casts it.
         */
        private String resv1;
        private String resv2;
        private String resv3;
        private Object resv4;
        private Object resv5;
        private Object resv6;
        private String resv7;
        private Object salePrice;
        private String shareRed;
        private Object shareType;
        private Object shareUserId;
        private Object shippingAddress;
        private String subsidyAmt;
        private Object sum;
        /**
         * Underscore names carry into the accessors, as in getTask_jurisdiction, so JavaBeans
         * introspection reports the property as task_jurisdiction, not a camel-case form.
         */
        private String task_jurisdiction;
        private String task_label;
        private String task_locaName;
        private String task_position;
        private Object thridInfo;
        private String transTimes;
        /**
         * For fields such as uAge, the accessor is getUAge. Because its first two letters are
         * capitals, JavaBeans introspection keeps them and reports the property as UAge, so tools
         * that match properties to field names will see the two spelled differently; this applies
         * to every u-prefixed field in these classes.
         */
        private String uAge;
        private String uBirthday;
        private Object uCity;
        private Object uCompany;
        private Object uCompanyAddress;
        private Object uEmail;
        private String uId;
        private String uImage;
        private String uLoginId;
        private String uName;
        private Object uNation;
        private Object uNickName;
        private String uPassword;
        private Object uProvince;
        private Object uSchool;
        private String uSex;
        /**
         * String here, but the field of the same name in UUserInfoBean is Object, so copying it
         * between the two classes needs a conversion or cast.
         */
        private String uSignaTure;
        private String uTelephone;
        private Object uVocational;
        private Object userConsumers;
        private Object userInfo;
        private Object userProfessions;
        private Object video;
        private Object videoPictures;
        private int views;
        private int vip;
        private String vipLevel;

        public String getAcceptNum() {
            return acceptNum;
        }

        public String getAuthType() {
            return authType;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        /**
         * Returns the same list instance that setCommentInfo stored, so removing elements from the
         * result also changes this bean.
         */
        public List<?> getCommentInfo() {
            return commentInfo;
        }

        /**
         * A wrong cast on this Object result throws ClassCastException at the caller, not here,
         * because nothing in this class checks what was stored.
         */
        public Object getConList() {
            return conList;
        }

        public String getContent() {
            return content;
        }

        public String getContrastTime() {
            return contrastTime;
        }

        public int getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDemandType() {
            return demandType;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDisplay() {
            return display;
        }

        public String getDynamicAuth() {
            return dynamicAuth;
        }

        /**
         * Gives back the stored wildcard list itself; callers wanting a private copy must make it,
         * for example with new ArrayList<>(list).
         */
        public List<?> getDynamicOrders() {
            return dynamicOrders;
        }

        public String getDynamicSeq() {
            return dynamicSeq;
        }

        public String getFirstDistance() {
            return firstDistance;
        }

        public Object getFirstUId() {
            return firstUId;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public String getForwardAmt() {
            return forwardAmt;
        }

        public int getForwardTimes() {
            return forwardTimes;
        }

        public String getFriendsNumber() {
            return friendsNumber;
        }

        public Object getFromUId() {
            return fromUId;
        }

        public String getGameRed() {
            return gameRed;
        }

        public String getImage1() {
            return image1;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public Object getLocaImage() {
            return locaImage;
        }

        public Object getLocation() {
            return location;
        }

        public String getLocationState() {
            return locationState;
        }

        /**
         * Returns the stored list reference; null until setMemodynamic is called, so check before
         * calling size or get.
         */
        public List<MemodynamicBean> getMemodynamic() {
            return memodynamic;
        }

        /**
         * Reads back 0 both when the value is absent and when it is zero; the bean keeps no flag
         * to tell the two apart.
         */
        public int getMessageOrderAll() {
            return messageOrderAll;
        }

        public String getNewType() {
            return newType;
        }

        public Object getNewcontent() {
            return newcontent;
        }

        public Object getOncePrice() {
            return oncePrice;
        }

        public String getOrderCommentCount() {
            return orderCommentCount;
        }

        public String getOrderState() {
            return orderState;
        }

        public Object getOrderType() {
            return orderType;
        }

        public Object getOrderUserInfo() {
            return orderUserInfo;
        }

        public String getPrice() {
            return price;
        }

        public Object getProList() {
            return proList;
        }

        public String getPushState() {
            return pushState;
        }

        public String getPutinAmt() {
            return putinAmt;
        }

        public String getRecommendCount() {
            return recommendCount;
        }

        public Object getRedBalance() {
            return redBalance;
        }

        public String getRedImage() {
            return redImage;
        }

        public Object getRedSum() {
            return redSum;
        }

        public Object getRedTime() {
            return redTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getResponseTime() {
            return responseTime;
        }

        public String getResv1() {
            return resv1;
        }

        public String getResv2() {
            return resv2;
        }

        public String getResv3() {
            return resv3;
        }

        public Object getResv4() {
            return resv4;
        }

        public Object getResv5() {
            return resv5;
        }

        public Object getResv6() {
            return resv6;
        }

        public String getResv7() {
            return resv7;
        }

        /**
         * The value comes back exactly as stored, whether a Number, a String or something else, so
         * numeric use needs a type check first.
         */
        public Object getSalePrice() {
            return salePrice;
        }

        public String getShareRed() {
            return shareRed;
        }

        public Object getShareType() {
            return shareType;
        }

        public Object getShareUserId() {
            return shareUserId;
        }

        public Object getShippingAddress() {
            return shippingAddress;
        }

        public String getSubsidyAmt() {
            return subsidyAmt;
        }

        public Object getSum() {
            return sum;
        }

        public String getTask_jurisdiction() {
            return task_jurisdiction;
        }

        public String getTask_label() {
            return task_label;
        }

        public String getTask_locaName() {
            return task_locaName;
        }

        public String getTask_position() {
            return task_position;
        }

        public Object getThridInfo() {
            return thridInfo;
        }

        public String getTransTimes() {
            return transTimes;
        }

        public String getUAge() {
            return uAge;
        }

        public String getUBirthday() {
            return uBirthday;
        }

        public Object getUCity() {
            return uCity;
        }

        public Object getUCompany() {
            return uCompany;
        }

        public Object getUCompanyAddress() {
            return uCompanyAddress;
        }

        public Object getUEmail() {
            return uEmail;
        }

        public String getUId() {
            return uId;
        }

        public String getUImage() {
            return uImage;
        }

        public String getULoginId() {
            return uLoginId;
        }

        public String getUName() {
            return uName;
        }

        public Object getUNation() {
            return uNation;
        }

        public Object getUNickName() {
            return uNickName;
        }

        /**
         * Like every getter here, it returns the stored field without transformation.
         */
        public String getUPassword() {
            return uPassword;
        }

        public Object getUProvince() {
            return uProvince;
        }

        public Object getUSchool() {
            return uSchool;
        }

        public String getUSex() {
            return uSex;
        }

        public String getUSignaTure() {
            return uSignaTure;
        }

        public String getUTelephone() {
            return uTelephone;
        }

        public Object getUVocational() {
            return uVocational;
        }

        public Object getUserConsumers() {
            return userConsumers;
        }

        public Object getUserInfo() {
            return userInfo;
        }

        public Object getUserProfessions() {
            return userProfessions;
        }

        public Object getVideo() {
            return video;
        }

        public Object getVideoPictures() {
            return videoPictures;
        }

        public int getViews() {
            return views;
        }

        /**
         * Returns an int, whereas Dynamic.getVip returns a String, so the two cannot be compared
         * directly without converting one of them.
         */
        public int getVip() {
            return vip;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setAcceptNum(String acceptNum) {
            this.acceptNum = acceptNum;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        /**
         * Accepts any int, negatives included; no range is enforced on this or any other counter.
         */
        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        /**
         * Because the parameter is List<?>, a list of any element type, for example a List<String>
         * or a List<Map<String, Object>>, is accepted and stored as is.
         */
        public void setCommentInfo(List<?> commentInfo) {
            this.commentInfo = commentInfo;
        }

        /**
         * Any reference compiles here, so the type of what is stored depends entirely on the
         * caller.
         */
        public void setConList(Object conList) {
            this.conList = conList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContrastTime(String contrastTime) {
            this.contrastTime = contrastTime;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setDynamicAuth(String dynamicAuth) {
            this.dynamicAuth = dynamicAuth;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show through
         * getDynamicOrders.
         */
        public void setDynamicOrders(List<?> dynamicOrders) {
            this.dynamicOrders = dynamicOrders;
        }

        public void setDynamicSeq(String dynamicSeq) {
            this.dynamicSeq = dynamicSeq;
        }

        public void setFirstDistance(String firstDistance) {
            this.firstDistance = firstDistance;
        }

        public void setFirstUId(Object firstUId) {
            this.firstUId = firstUId;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setForwardAmt(String forwardAmt) {
            this.forwardAmt = forwardAmt;
        }

        public void setForwardTimes(int forwardTimes) {
            this.forwardTimes = forwardTimes;
        }

        public void setFriendsNumber(String friendsNumber) {
            this.friendsNumber = friendsNumber;
        }

        public void setFromUId(Object fromUId) {
            this.fromUId = fromUId;
        }

        public void setGameRed(String gameRed) {
            this.gameRed = gameRed;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        /**
         * Stores the text unchanged and does not touch lng, so the two coordinates can drift apart
         * if only one is updated.
         */
        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLocaImage(Object locaImage) {
            this.locaImage = locaImage;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public void setLocationState(String locationState) {
            this.locationState = locationState;
        }

        /**
         * Only a List<MemodynamicBean> compiles here, unlike the wildcard lists, but null and null
         * elements are still accepted and stored.
         */
        public void setMemodynamic(List<MemodynamicBean> memodynamic) {
            this.memodynamic = memodynamic;
        }

        /**
         * Overwrites the counter outright; there is no increment method, so callers must read, add
         * and set, which is not atomic.
         */
        public void setMessageOrderAll(int messageOrderAll) {
            this.messageOrderAll = messageOrderAll;
        }

        public void setNewType(String newType) {
            this.newType = newType;
        }

        public void setNewcontent(Object newcontent) {
            this.newcontent = newcontent;
        }

        public void setOncePrice(Object oncePrice) {
            this.oncePrice = oncePrice;
        }

        public void setOrderCommentCount(String orderCommentCount) {
            this.orderCommentCount = orderCommentCount;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public void setOrderUserInfo(Object orderUserInfo) {
            this.orderUserInfo = orderUserInfo;
        }

        /**
         * Stores the price text as given; any string is accepted, and no numeric format is
         * required.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setProList(Object proList) {
            this.proList = proList;
        }

        public void setPushState(String pushState) {
            this.pushState = pushState;
        }

        public void setPutinAmt(String putinAmt) {
            this.putinAmt = putinAmt;
        }

        public void setRecommendCount(String recommendCount) {
            this.recommendCount = recommendCount;
        }

        public void setRedBalance(Object redBalance) {
            this.redBalance = redBalance;
        }

        public void setRedImage(String redImage) {
            this.redImage = redImage;
        }

        public void setRedSum(Object redSum) {
            this.redSum = redSum;
        }

        public void setRedTime(Object redTime) {
            this.redTime = redTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResponseTime(String responseTime) {
            this.responseTime = responseTime;
        }

        public void setResv1(String resv1) {
            this.resv1 = resv1;
        }

        public void setResv2(String resv2) {
            this.resv2 = resv2;
        }

        public void setResv3(String resv3) {
            this.resv3 = resv3;
        }

        public void setResv4(Object resv4) {
            this.resv4 = resv4;
        }

        public void setResv5(Object resv5) {
            this.resv5 = resv5;
        }

        public void setResv6(Object resv6) {
            this.resv6 = resv6;
        }

        public void setResv7(String resv7) {
            this.resv7 = resv7;
        }

        /**
         * Accepts any object; a later reader of getSalePrice must check what kind of value was
         * stored.
         */
        public void setSalePrice(Object salePrice) {
            this.salePrice = salePrice;
        }

        public void setShareRed(String shareRed) {
            this.shareRed = shareRed;
        }

        public void setShareType(Object shareType) {
            this.shareType = shareType;
        }

        public void setShareUserId(Object shareUserId) {
            this.shareUserId = shareUserId;
        }

        public void setShippingAddress(Object shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setSubsidyAmt(String subsidyAmt) {
            this.subsidyAmt = subsidyAmt;
        }

        public void setSum(Object sum) {
            this.sum = sum;
        }

        /**
         * Assigns through the underscore-named setter that pairs with getTask_jurisdiction,
         * keeping the property name task_jurisdiction for bean tools.
         */
        public void setTask_jurisdiction(String task_jurisdiction) {
            this.task_jurisdiction = task_jurisdiction;
        }

        public void setTask_label(String task_label) {
            this.task_label = task_label;
        }

        public void setTask_locaName(String task_locaName) {
            this.task_locaName = task_locaName;
        }

        public void setTask_position(String task_position) {
            this.task_position = task_position;
        }

        public void setThridInfo(Object thridInfo) {
            this.thridInfo = thridInfo;
        }

        public void setTransTimes(String transTimes) {
            this.transTimes = transTimes;
        }

        /**
         * Setter names follow the same capitalised form as the getters, so setUAge pairs with
         * getUAge under the property name UAge.
         */
        public void setUAge(String uAge) {
            this.uAge = uAge;
        }

        public void setUBirthday(String uBirthday) {
            this.uBirthday = uBirthday;
        }

        public void setUCity(Object uCity) {
            this.uCity = uCity;
        }

        public void setUCompany(Object uCompany) {
            this.uCompany = uCompany;
        }

        public void setUCompanyAddress(Object uCompanyAddress) {
            this.uCompanyAddress = uCompanyAddress;
        }

        public void setUEmail(Object uEmail) {
            this.uEmail = uEmail;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public void setUImage(String uImage) {
            this.uImage = uImage;
        }

        public void setULoginId(String uLoginId) {
            this.uLoginId = uLoginId;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public void setUNation(Object uNation) {
            this.uNation = uNation;
        }

        public void setUNickName(Object uNickName) {
            this.uNickName = uNickName;
        }

        public void setUPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        public void setUProvince(Object uProvince) {
            this.uProvince = uProvince;
        }

        public void setUSchool(Object uSchool) {
            this.uSchool = uSchool;
        }

        public void setUSex(String uSex) {
            this.uSex = uSex;
        }

        /**
         * Takes a String here, while the same-named setter in UUserInfoBean takes an Object.
         */
        public void setUSignaTure(String uSignaTure) {
            this.uSignaTure = uSignaTure;
        }

        public void setUTelephone(String uTelephone) {
            this.uTelephone = uTelephone;
        }

        public void setUVocational(Object uVocational) {
            this.uVocational = uVocational;
        }

        public void setUserConsumers(Object userConsumers) {
            this.userConsumers = userConsumers;
        }

        public void setUserInfo(Object userInfo) {
            this.userInfo = userInfo;
        }

        public void setUserProfessions(Object userProfessions) {
            this.userProfessions = userProfessions;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public void setVideoPictures(Object videoPictures) {
            this.videoPictures = videoPictures;
        }

        /**
         * Any int is stored, including negatives; no upper or lower bound is checked.
         */
        public void setViews(int views) {
            this.views = views;
        }

        /**
         * Takes an int, unlike Dynamic.setVip, which takes a String.
         */
        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }


        /**
         * Static and nested inside ClistBean, so it holds no link back to the ClistBean whose list
         * contains it. It pairs one UUserInfoBean with a list of UserProfessionBean objects, and
         * nothing here ties the uId inside that UUserInfoBean to the uId values in the profession
         * list.
         */
        public static class MemodynamicBean implements Serializable {

            /**
             * A plain String identifier with no uniqueness rule enforced here; two entries in the
             * same list can carry the same id.
             */
            private String id;
            /**
             * Both dynamic_seq and dynamic_createtime are separate strings that this bean never
             * checks against ClistBean's dynamicSeq or createTime.
             */
            private String dynamic_seq;
            private String dynamic_createtime;
            /**
             * Reaching a user field from a Dynamic walks clist, a ClistBean, memodynamic, this
             * bean and this field, each of which can be null. For example,
             * dynamic.getClist().get(0).getMemodynamic().get(0).getU_userInfo().getUName() throws
             * NullPointerException if any step before the last returns null.
             */
            private UUserInfoBean u_userInfo;
            /**
             * A typed list stored by reference, null until setUserProfession is called.
             */
            private List<UserProfessionBean> userProfession;

            public String getId() {
                return id;
            }

            public String getDynamic_seq() {
                return dynamic_seq;
            }

            public String getDynamic_createtime() {
                return dynamic_createtime;
            }

            /**
             * Returns the stored object itself, so setting fields on the result changes this
             * bean's user data too.
             */
            public UUserInfoBean getU_userInfo() {
                return u_userInfo;
            }

            public List<UserProfessionBean> getUserProfession() {
                return userProfession;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDynamic_seq(String dynamic_seq) {
                this.dynamic_seq = dynamic_seq;
            }

            public void setDynamic_createtime(String dynamic_createtime) {
                this.dynamic_createtime = dynamic_createtime;
            }

            /**
             * Replaces the whole object; code that kept the previous UUserInfoBean still holds and
             * sees the old instance.
             */
            public void setU_userInfo(UUserInfoBean u_userInfo) {
                this.u_userInfo = u_userInfo;
            }

            /**
             * Stores the caller's list without copying, so the caller and this bean share later
             * additions and removals.
             */
            public void setUserProfession(List<UserProfessionBean> userProfession) {
                this.userProfession = userProfession;
            }

            /**
             * Shares many field names with ClistBean, such as uId, uName, forwardAmt and
             * pushState, but the two classes have no common supertype, so values have to be copied
             * field by field. Some of those shared names also differ in type, uSignaTure being
             * Object here and String there.
             */
            public static class UUserInfoBean implements Serializable {

                private Object areaProfession;
                private Object areaUserSize;
                private String chatAuth;
                private Object comClockInfo;
                private String createTime;
                private Object dataCount;
                private String deviceType;
                private String dynamicReward;
                /**
                 * The int fields here are dynamicTimes, friendsTotal, homePageTimes,
                 * messageOrderAll, messageOrderCount, personalDtails, shareAmt, shareTimes,
                 * uClick, uDownload and vip; each reads 0 when unset.
                 */
                private int dynamicTimes;
                private String forwardAmt;
                /**
                 * friendsNumber is text while friendsTotal is an int, and the class keeps no
                 * relation between them, so updating one leaves the other unchanged.
                 */
                private String friendsNumber;
                private int friendsTotal;
                private int homePageTimes;
                private Object liveAuthInfo;
                private String locationState;
                private Object menberNum;
                private String messageAuth;
                private int messageOrderAll;
                private int messageOrderCount;
                private int personalDtails;
                private String phoneAuth;
                private Object popover;
                private String pushState;
                private String putinAmt;
                private String redInterval;
                private String region;
                private String resv1;
                private String resv2;
                private String resv3;
                private Object resv4;
                private Object resv5;
                private Object resv6;
                private String score;
                private Object screenInfo;
                /**
                 * An int, whereas forwardAmt, putinAmt and subsidyAmt in this class are String, so
                 * fields ending in Amt come in two kinds and need different handling.
                 */
                private int shareAmt;
                private String shareRed;
                private String shareRedSort;
                private int shareTimes;
                private Object shareType;
                private Object shippingAddress;
                private Object signStateInfo;
                private String singleShare;
                private String subsidyAmt;
                private Object taskImage1;
                private Object taskImage2;
                private Object taskImage3;
                private String uAge;
                /**
                 * uBirth and uBirthday are independent strings; setting one leaves the other as it
                 * was.
                 */
                private String uBirth;
                private String uBirthday;
                private Object uCity;
                private int uClick;
                private Object uCompany;
                private Object uCompanyAddress;
                private int uDownload;
                private Object uEmail;
                private Object uFiles;
                private String uId;
                private String uImage;
                private String uLocation;
                private String uLoginId;
                private String uName;
                private Object uNation;
                private Object uNickName;
                private Object uOtherNum;
                private String uPassword;
                private Object uProvince;
                private Object uSchool;
                private String uSex;
                private Object uSignaTure;
                private String uTelephone;
                private Object uVocational;
                private Object updateTime;
                private Object userConsumers;
                private Object userProfessions;
                /**
                 * Typed Object and named with an underscore, so bean tools report the property as
                 * v_id, and readers must check its runtime type.
                 */
                private Object v_id;
                private int vip;
                private String vipLevel;
                private String wechatAuth;
                private String zbShareAuth;
                private String zhaobiaopurse;
                private String zhaobiaoshare;

                /**
                 * Getters in this class return stored values directly, so Object results need a
                 * type check before casting.
                 */
                public Object getAreaProfession() {
                    return areaProfession;
                }

                public Object getAreaUserSize() {
                    return areaUserSize;
                }

                public String getChatAuth() {
                    return chatAuth;
                }

                public Object getComClockInfo() {
                    return comClockInfo;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public Object getDataCount() {
                    return dataCount;
                }

                public String getDeviceType() {
                    return deviceType;
                }

                public String getDynamicReward() {
                    return dynamicReward;
                }

                /**
                 * Returns 0 for a user whose value was never set, indistinguishable from a real
                 * zero.
                 */
                public int getDynamicTimes() {
                    return dynamicTimes;
                }

                public String getForwardAmt() {
                    return forwardAmt;
                }

                public String getFriendsNumber() {
                    return friendsNumber;
                }

                public int getFriendsTotal() {
                    return friendsTotal;
                }

                public int getHomePageTimes() {
                    return homePageTimes;
                }

                public Object getLiveAuthInfo() {
                    return liveAuthInfo;
                }

                public String getLocationState() {
                    return locationState;
                }

                public Object getMenberNum() {
                    return menberNum;
                }

                public String getMessageAuth() {
                    return messageAuth;
                }

                public int getMessageOrderAll() {
                    return messageOrderAll;
                }

                public int getMessageOrderCount() {
                    return messageOrderCount;
                }

                public int getPersonalDtails() {
                    return personalDtails;
                }

                public String getPhoneAuth() {
                    return phoneAuth;
                }

                public Object getPopover() {
                    return popover;
                }

                public String getPushState() {
                    return pushState;
                }

                public String getPutinAmt() {
                    return putinAmt;
                }

                public String getRedInterval() {
                    return redInterval;
                }

                public String getRegion() {
                    return region;
                }

                public String getResv1() {
                    return resv1;
                }

                public String getResv2() {
                    return resv2;
                }

                public String getResv3() {
                    return resv3;
                }

                public Object getResv4() {
                    return resv4;
                }

                public Object getResv5() {
                    return resv5;
                }

                public Object getResv6() {
                    return resv6;
                }

                public String getScore() {
                    return score;
                }

                public Object getScreenInfo() {
                    return screenInfo;
                }

                public int getShareAmt() {
                    return shareAmt;
                }

                public String getShareRed() {
                    return shareRed;
                }

                public String getShareRedSort() {
                    return shareRedSort;
                }

                public int getShareTimes() {
                    return shareTimes;
                }

                public Object getShareType() {
                    return shareType;
                }

                public Object getShippingAddress() {
                    return shippingAddress;
                }

                public Object getSignStateInfo() {
                    return signStateInfo;
                }

                public String getSingleShare() {
                    return singleShare;
                }

                public String getSubsidyAmt() {
                    return subsidyAmt;
                }

                public Object getTaskImage1() {
                    return taskImage1;
                }

                public Object getTaskImage2() {
                    return taskImage2;
                }

                public Object getTaskImage3() {
                    return taskImage3;
                }

                public String getUAge() {
                    return uAge;
                }

                public String getUBirth() {
                    return uBirth;
                }

                public String getUBirthday() {
                    return uBirthday;
                }

                public Object getUCity() {
                    return uCity;
                }

                public int getUClick() {
                    return uClick;
                }

                public Object getUCompany() {
                    return uCompany;
                }

                public Object getUCompanyAddress() {
                    return uCompanyAddress;
                }

                public int getUDownload() {
                    return uDownload;
                }

                public Object getUEmail() {
                    return uEmail;
                }

                public Object getUFiles() {
                    return uFiles;
                }

                public String getUId() {
                    return uId;
                }

                public String getUImage() {
                    return uImage;
                }

                public String getULocation() {
                    return uLocation;
                }

                public String getULoginId() {
                    return uLoginId;
                }

                public String getUName() {
                    return uName;
                }

                public Object getUNation() {
                    return uNation;
                }

                public Object getUNickName() {
                    return uNickName;
                }

                public Object getUOtherNum() {
                    return uOtherNum;
                }

                public String getUPassword() {
                    return uPassword;
                }

                public Object getUProvince() {
                    return uProvince;
                }

                public Object getUSchool() {
                    return uSchool;
                }

                public String getUSex() {
                    return uSex;
                }

                /**
                 * Returns Object, unlike ClistBean.getUSignaTure, which returns String.
                 */
                public Object getUSignaTure() {
                    return uSignaTure;
                }

                public String getUTelephone() {
                    return uTelephone;
                }

                public Object getUVocational() {
                    return uVocational;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public Object getUserConsumers() {
                    return userConsumers;
                }

                public Object getUserProfessions() {
                    return userProfessions;
                }

                /**
                 * Exposes the Object-typed v_id as stored, with no conversion to a string or
                 * number.
                 */
                public Object getV_id() {
                    return v_id;
                }

                /**
                 * An int, in line with ClistBean.getVip and unlike Dynamic.getVip.
                 */
                public int getVip() {
                    return vip;
                }

                public String getVipLevel() {
                    return vipLevel;
                }

                public String getWechatAuth() {
                    return wechatAuth;
                }

                public String getZbShareAuth() {
                    return zbShareAuth;
                }

                public String getZhaobiaopurse() {
                    return zhaobiaopurse;
                }

                public String getZhaobiaoshare() {
                    return zhaobiaoshare;
                }

                /**
                 * Accepts any object, and a later serialization of this bean depends on that
                 * object being serializable.
                 */
                public void setAreaProfession(Object areaProfession) {
                    this.areaProfession = areaProfession;
                }

                public void setAreaUserSize(Object areaUserSize) {
                    this.areaUserSize = areaUserSize;
                }

                public void setChatAuth(String chatAuth) {
                    this.chatAuth = chatAuth;
                }

                public void setComClockInfo(Object comClockInfo) {
                    this.comClockInfo = comClockInfo;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDataCount(Object dataCount) {
                    this.dataCount = dataCount;
                }

                public void setDeviceType(String deviceType) {
                    this.deviceType = deviceType;
                }

                public void setDynamicReward(String dynamicReward) {
                    this.dynamicReward = dynamicReward;
                }

                public void setDynamicTimes(int dynamicTimes) {
                    this.dynamicTimes = dynamicTimes;
                }

                public void setForwardAmt(String forwardAmt) {
                    this.forwardAmt = forwardAmt;
                }

                public void setFriendsNumber(String friendsNumber) {
                    this.friendsNumber = friendsNumber;
                }

                public void setFriendsTotal(int friendsTotal) {
                    this.friendsTotal = friendsTotal;
                }

                public void setHomePageTimes(int homePageTimes) {
                    this.homePageTimes = homePageTimes;
                }

                public void setLiveAuthInfo(Object liveAuthInfo) {
                    this.liveAuthInfo = liveAuthInfo;
                }

                public void setLocationState(String locationState) {
                    this.locationState = locationState;
                }

                public void setMenberNum(Object menberNum) {
                    this.menberNum = menberNum;
                }

                public void setMessageAuth(String messageAuth) {
                    this.messageAuth = messageAuth;
                }

                public void setMessageOrderAll(int messageOrderAll) {
                    this.messageOrderAll = messageOrderAll;
                }

                public void setMessageOrderCount(int messageOrderCount) {
                    this.messageOrderCount = messageOrderCount;
                }

                /**
                 * Overwrites the int with whatever is passed; no range is enforced.
                 */
                public void setPersonalDtails(int personalDtails) {
                    this.personalDtails = personalDtails;
                }

                public void setPhoneAuth(String phoneAuth) {
                    this.phoneAuth = phoneAuth;
                }

                public void setPopover(Object popover) {
                    this.popover = popover;
                }

                public void setPushState(String pushState) {
                    this.pushState = pushState;
                }

                public void setPutinAmt(String putinAmt) {
                    this.putinAmt = putinAmt;
                }

                public void setRedInterval(String redInterval) {
                    this.redInterval = redInterval;
                }

                public void setRegion(String region) {
                    this.region = region;
                }

                public void setResv1(String resv1) {
                    this.resv1 = resv1;
                }

                public void setResv2(String resv2) {
                    this.resv2 = resv2;
                }

                public void setResv3(String resv3) {
                    this.resv3 = resv3;
                }

                public void setResv4(Object resv4) {
                    this.resv4 = resv4;
                }

                public void setResv5(Object resv5) {
                    this.resv5 = resv5;
                }

                public void setResv6(Object resv6) {
                    this.resv6 = resv6;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setScreenInfo(Object screenInfo) {
                    this.screenInfo = screenInfo;
                }

                public void setShareAmt(int shareAmt) {
                    this.shareAmt = shareAmt;
                }

                public void setShareRed(String shareRed) {
                    this.shareRed = shareRed;
                }

                public void setShareRedSort(String shareRedSort) {
                    this.shareRedSort = shareRedSort;
                }

                /**
                 * Takes an int, while setShareRed and setShareRedSort nearby take strings.
                 */
                public void setShareTimes(int shareTimes) {
                    this.shareTimes = shareTimes;
                }

                public void setShareType(Object shareType) {
                    this.shareType = shareType;
                }

                public void setShippingAddress(Object shippingAddress) {
                    this.shippingAddress = shippingAddress;
                }

                public void setSignStateInfo(Object signStateInfo) {
                    this.signStateInfo = signStateInfo;
                }

                public void setSingleShare(String singleShare) {
                    this.singleShare = singleShare;
                }

                public void setSubsidyAmt(String subsidyAmt) {
                    this.subsidyAmt = subsidyAmt;
                }

                public void setTaskImage1(Object taskImage1) {
                    this.taskImage1 = taskImage1;
                }

                public void setTaskImage2(Object taskImage2) {
                    this.taskImage2 = taskImage2;
                }

                public void setTaskImage3(Object taskImage3) {
                    this.taskImage3 = taskImage3;
                }

                public void setUAge(String uAge) {
                    this.uAge = uAge;
                }

                /**
                 * Writes only uBirth; uBirthday keeps its own value.
                 */
                public void setUBirth(String uBirth) {
                    this.uBirth = uBirth;
                }

                public void setUBirthday(String uBirthday) {
                    this.uBirthday = uBirthday;
                }

                public void setUCity(Object uCity) {
                    this.uCity = uCity;
                }

                public void setUClick(int uClick) {
                    this.uClick = uClick;
                }

                public void setUCompany(Object uCompany) {
                    this.uCompany = uCompany;
                }

                public void setUCompanyAddress(Object uCompanyAddress) {
                    this.uCompanyAddress = uCompanyAddress;
                }

                public void setUDownload(int uDownload) {
                    this.uDownload = uDownload;
                }

                public void setUEmail(Object uEmail) {
                    this.uEmail = uEmail;
                }

                public void setUFiles(Object uFiles) {
                    this.uFiles = uFiles;
                }

                public void setUId(String uId) {
                    this.uId = uId;
                }

                public void setUImage(String uImage) {
                    this.uImage = uImage;
                }

                public void setULocation(String uLocation) {
                    this.uLocation = uLocation;
                }

                public void setULoginId(String uLoginId) {
                    this.uLoginId = uLoginId;
                }

                public void setUName(String uName) {
                    this.uName = uName;
                }

                public void setUNation(Object uNation) {
                    this.uNation = uNation;
                }

                public void setUNickName(Object uNickName) {
                    this.uNickName = uNickName;
                }

                public void setUOtherNum(Object uOtherNum) {
                    this.uOtherNum = uOtherNum;
                }

                public void setUPassword(String uPassword) {
                    this.uPassword = uPassword;
                }

                public void setUProvince(Object uProvince) {
                    this.uProvince = uProvince;
                }

                public void setUSchool(Object uSchool) {
                    this.uSchool = uSchool;
                }

                public void setUSex(String uSex) {
                    this.uSex = uSex;
                }

                /**
                 * Accepts any object, including a String, so values copied from ClistBean's String
                 * field fit without conversion, but reading them back requires a cast.
                 */
                public void setUSignaTure(Object uSignaTure) {
                    this.uSignaTure = uSignaTure;
                }

                public void setUTelephone(String uTelephone) {
                    this.uTelephone = uTelephone;
                }

                public void setUVocational(Object uVocational) {
                    this.uVocational = uVocational;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUserConsumers(Object userConsumers) {
                    this.userConsumers = userConsumers;
                }

                public void setUserProfessions(Object userProfessions) {
                    this.userProfessions = userProfessions;
                }

                /**
                 * Stores any object under v_id; nothing checks its type.
                 */
                public void setV_id(Object v_id) {
                    this.v_id = v_id;
                }

                /**
                 * Takes an int, matching ClistBean.setVip, while Dynamic.setVip takes a String.
                 */
                public void setVip(int vip) {
                    this.vip = vip;
                }

                public void setVipLevel(String vipLevel) {
                    this.vipLevel = vipLevel;
                }

                public void setWechatAuth(String wechatAuth) {
                    this.wechatAuth = wechatAuth;
                }

                public void setZbShareAuth(String zbShareAuth) {
                    this.zbShareAuth = zbShareAuth;
                }

                public void setZhaobiaopurse(String zhaobiaopurse) {
                    this.zhaobiaopurse = zhaobiaopurse;
                }

                /**
                 * Like every setter here it returns void, so calls cannot be chained and each
                 * field must be set in its own statement.
                 */
                public void setZhaobiaoshare(String zhaobiaoshare) {
                    this.zhaobiaoshare = zhaobiaoshare;
                }
            }

            /**
             * Element type of MemodynamicBean's userProfession list. Its margin and resv1 are
             * Object, whereas Dynamic.margin and ClistBean.resv1 are String, so same-named values
             * from different levels need conversion before comparison.
             */
            public static class UserProfessionBean implements Serializable {

                /**
                 * The only int field in this class; it reads 0 when unset.
                 */
                private int count;
                private String creatTime;
                private Object image;
                /**
                 * margin and margin_time are set independently; no code here keeps them
                 * consistent.
                 */
                private Object margin;
                private String margin_time;
                private String remark;
                private Object resv1;
                private String resv2;
                private String resv3;
                /**
                 * Typed Object, so it can hold a Boolean, a String or anything else, and readers
                 * must check its runtime type before treating it as a flag.
                 */
                private Object subsidiesFlg;
                private String uId;
                private Object upDescribe;
                /**
                 * upId, upName, upStatus and upTypeId are plain strings with no validation or link
                 * to one another.
                 */
                private String upId;
                private String upName;
                private String upStatus;
                private String upTypeId;

                /**
                 * Returns 0 when setCount was never called.
                 */
                public int getCount() {
                    return count;
                }

                public String getCreatTime() {
                    return creatTime;
                }

                public Object getImage() {
                    return image;
                }

                /**
                 * Returns Object, unlike Dynamic.getMargin, which returns String.
                 */
                public Object getMargin() {
                    return margin;
                }

                public String getMargin_time() {
                    return margin_time;
                }

                public String getRemark() {
                    return remark;
                }

                public Object getResv1() {
                    return resv1;
                }

                public String getResv2() {
                    return resv2;
                }

                public String getResv3() {
                    return resv3;
                }

                /**
                 * Returns whatever object was stored, null when unset, so a direct cast to Boolean
                 * can fail.
                 */
                public Object getSubsidiesFlg() {
                    return subsidiesFlg;
                }

                public String getUId() {
                    return uId;
                }

                public Object getUpDescribe() {
                    return upDescribe;
                }

                public String getUpId() {
                    return upId;
                }

                public String getUpName() {
                    return upName;
                }

                public String getUpStatus() {
                    return upStatus;
                }

                public String getUpTypeId() {
                    return upTypeId;
                }

                /**
                 * Any int is accepted, including negatives.
                 */
                public void setCount(int count) {
                    this.count = count;
                }

                public void setCreatTime(String creatTime) {
                    this.creatTime = creatTime;
                }

                public void setImage(Object image) {
                    this.image = image;
                }

                /**
                 * Accepts any object, so a caller copying from Dynamic.getMargin can pass the
                 * String directly, but readers then receive it as Object.
                 */
                public void setMargin(Object margin) {
                    this.margin = margin;
                }

                public void setMargin_time(String margin_time) {
                    this.margin_time = margin_time;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setResv1(Object resv1) {
                    this.resv1 = resv1;
                }

                public void setResv2(String resv2) {
                    this.resv2 = resv2;
                }

                public void setResv3(String resv3) {
                    this.resv3 = resv3;
                }

                /**
                 * Stores any object with no type or value check.
                 */
                public void setSubsidiesFlg(Object subsidiesFlg) {
                    this.subsidiesFlg = subsidiesFlg;
                }

                public void setUId(String uId) {
                    this.uId = uId;
                }

                public void setUpDescribe(Object upDescribe) {
                    this.upDescribe = upDescribe;
                }

                public void setUpId(String upId) {
                    this.upId = upId;
                }

                public void setUpName(String upName) {
                    this.upName = upName;
                }

                public void setUpStatus(String upStatus) {
                    this.upStatus = upStatus;
                }

                /**
                 * Last setter of the tree; like all the others it stores the argument unchanged
                 * and leaves every other field as it was.
                 */
                public void setUpTypeId(String upTypeId) {
                    this.upTypeId = upTypeId;
                }
            }
        }
    }
}
