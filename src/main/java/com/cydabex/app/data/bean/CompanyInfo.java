/*
 * Holds a two-level record as plain serializable data, with no logic beyond storing and returning
 * field values. CompanyInfo wraps one CompanyInfoBean, which carries many scalar fields and a List
 * of UserProfessionListBean entries, so a caller reaches an entry through getCompanyInfo(), then
 * getUserProfessionList(), then get(i). Each accessor reads or writes its field directly, with no
 * validation and no copying. A new instance returns null for every reference field and 0 for every
 * int field until setters or a reflective mapper fill it, and no call order is required.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * nested bean graph. No serialVersionUID is declared, so the runtime derives one from the class
 * structure, and adding, removing or renaming a field changes it for this class and for the nested
 * classes.
 */
public class CompanyInfo implements Serializable{

    /**
     * Sole state of the wrapper. It stays null until setCompanyInfo is called or a mapper fills
     * it, so callers chaining getCompanyInfo().getX() must handle that case.
     */
    private CompanyInfoBean companyInfo;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this CompanyInfo.
     */
    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    /**
     * Stores the given reference as is and accepts null. The caller and this object then share the
     * same CompanyInfoBean instance.
     */
    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    /**
     * Static nested class, so it needs no enclosing CompanyInfo instance and can be built or
     * deserialized on its own. It must stay Serializable because CompanyInfo holds it in a
     * serialized field.
     */
    public static class CompanyInfoBean implements  Serializable{

        /**
         * Fields typed Object accept any value, so code that reads them has to check the runtime
         * type before casting. During Java serialization the value actually stored must itself be
         * Serializable, or writing the enclosing object fails with NotSerializableException.
         */
        private Object behalfName;
        /**
         * The String fields keep whatever text was set, even when the text looks numeric. Any
         * arithmetic or comparison on them needs explicit parsing by the caller, with handling for
         * null and for malformed text.
         */
        private String businessLicense;
        private String comAddress;
        private String comEmail;
        private Object comForwardAmt;
        private String comImage;
        private String comLatitude;
        private Object comLocation;
        private Object comLocationState;
        private String comLongitude;
        private Object comPushState;
        private Object comPutinAmt;
        private String comSignature;
        private Object comSubsidyAmt;
        private String comTel;
        private Object comType;
        private String companyId;
        private String companyName;
        private String companyShortName;
        private Object createTime;
        private String flag;
        private String friendsNumber;
        private String ipCardPic;
        private String joinBody;
        private String joinImages;
        private String joinMoney;
        private Object length;
        private String loginTime;
        private String managerId;
        private String memberNum;
        /**
         * One of only two primitive fields in this class. When it is never set it reads 0, so a
         * stored 0 and a missing value cannot be told apart.
         */
        private int personalDtails;
        private Object recruitBody;
        private Object recruitImages;
        private Object recruitMoney;
        private String redInterval;
        private String remark;
        private String resv1;
        private String resv2;
        private String resv3;
        private Object resv4;
        private String resv5;
        private Object resv6;
        /**
         * Primitive int like personalDtails. It defaults to 0, and a setter call with a value
         * outside int range cannot reach it, because the conversion has to happen in the caller.
         */
        private int shareAmt;
        private String shareRed;
        private Object shareType;
        private String signPattern;
        private Object signShareChannel;
        private Object signShareContent;
        private Object signShareImage;
        private Object signShareNeed;
        private String signShareType;
        private String singleShare;
        /**
         * Typed Object even though its name suggests a list. Its real shape depends on whatever
         * value was set, so code that reads it must check the type before iterating.
         */
        private Object userConsumerList;
        /**
         * Only typed collection in the bean. It is null until set, and nothing here turns null
         * into an empty list, so loops over it need a null guard. For serialization the concrete
         * List implementation and its elements must both be Serializable.
         */
        private List<UserProfessionListBean> userProfessionList;

        /**
         * Each getter and setter below follows the same pattern, a direct field read or
         * assignment. Field names, including spellings such as personalDtails, are part of the
         * Java serialized form, so a rename breaks reading of previously written streams.
         */
        public Object getBehalfName() {
            return behalfName;
        }

        public void setBehalfName(Object behalfName) {
            this.behalfName = behalfName;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getComAddress() {
            return comAddress;
        }

        public void setComAddress(String comAddress) {
            this.comAddress = comAddress;
        }

        public String getComEmail() {
            return comEmail;
        }

        public void setComEmail(String comEmail) {
            this.comEmail = comEmail;
        }

        public Object getComForwardAmt() {
            return comForwardAmt;
        }

        public void setComForwardAmt(Object comForwardAmt) {
            this.comForwardAmt = comForwardAmt;
        }

        public String getComImage() {
            return comImage;
        }

        public void setComImage(String comImage) {
            this.comImage = comImage;
        }

        public String getComLatitude() {
            return comLatitude;
        }

        public void setComLatitude(String comLatitude) {
            this.comLatitude = comLatitude;
        }

        public Object getComLocation() {
            return comLocation;
        }

        public void setComLocation(Object comLocation) {
            this.comLocation = comLocation;
        }

        public Object getComLocationState() {
            return comLocationState;
        }

        public void setComLocationState(Object comLocationState) {
            this.comLocationState = comLocationState;
        }

        public String getComLongitude() {
            return comLongitude;
        }

        public void setComLongitude(String comLongitude) {
            this.comLongitude = comLongitude;
        }

        public Object getComPushState() {
            return comPushState;
        }

        public void setComPushState(Object comPushState) {
            this.comPushState = comPushState;
        }

        public Object getComPutinAmt() {
            return comPutinAmt;
        }

        public void setComPutinAmt(Object comPutinAmt) {
            this.comPutinAmt = comPutinAmt;
        }

        public String getComSignature() {
            return comSignature;
        }

        public void setComSignature(String comSignature) {
            this.comSignature = comSignature;
        }

        public Object getComSubsidyAmt() {
            return comSubsidyAmt;
        }

        public void setComSubsidyAmt(Object comSubsidyAmt) {
            this.comSubsidyAmt = comSubsidyAmt;
        }

        public String getComTel() {
            return comTel;
        }

        public void setComTel(String comTel) {
            this.comTel = comTel;
        }

        public Object getComType() {
            return comType;
        }

        public void setComType(Object comType) {
            this.comType = comType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(String companyShortName) {
            this.companyShortName = companyShortName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFriendsNumber() {
            return friendsNumber;
        }

        public void setFriendsNumber(String friendsNumber) {
            this.friendsNumber = friendsNumber;
        }

        public String getIpCardPic() {
            return ipCardPic;
        }

        public void setIpCardPic(String ipCardPic) {
            this.ipCardPic = ipCardPic;
        }

        public String getJoinBody() {
            return joinBody;
        }

        public void setJoinBody(String joinBody) {
            this.joinBody = joinBody;
        }

        public String getJoinImages() {
            return joinImages;
        }

        public void setJoinImages(String joinImages) {
            this.joinImages = joinImages;
        }

        public String getJoinMoney() {
            return joinMoney;
        }

        public void setJoinMoney(String joinMoney) {
            this.joinMoney = joinMoney;
        }

        public Object getLength() {
            return length;
        }

        public void setLength(Object length) {
            this.length = length;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        /**
         * Returns the primitive directly. It never yields null, unlike the Object and String
         * getters around it.
         */
        public int getPersonalDtails() {
            return personalDtails;
        }

        public void setPersonalDtails(int personalDtails) {
            this.personalDtails = personalDtails;
        }

        public Object getRecruitBody() {
            return recruitBody;
        }

        public void setRecruitBody(Object recruitBody) {
            this.recruitBody = recruitBody;
        }

        public Object getRecruitImages() {
            return recruitImages;
        }

        public void setRecruitImages(Object recruitImages) {
            this.recruitImages = recruitImages;
        }

        public Object getRecruitMoney() {
            return recruitMoney;
        }

        public void setRecruitMoney(Object recruitMoney) {
            this.recruitMoney = recruitMoney;
        }

        public String getRedInterval() {
            return redInterval;
        }

        public void setRedInterval(String redInterval) {
            this.redInterval = redInterval;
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

        public Object getResv4() {
            return resv4;
        }

        public void setResv4(Object resv4) {
            this.resv4 = resv4;
        }

        public String getResv5() {
            return resv5;
        }

        public void setResv5(String resv5) {
            this.resv5 = resv5;
        }

        public Object getResv6() {
            return resv6;
        }

        public void setResv6(Object resv6) {
            this.resv6 = resv6;
        }

        /**
         * Returns 0 both when the value was never set and when 0 was set explicitly, for the
         * reason given at the field.
         */
        public int getShareAmt() {
            return shareAmt;
        }

        public void setShareAmt(int shareAmt) {
            this.shareAmt = shareAmt;
        }

        public String getShareRed() {
            return shareRed;
        }

        public void setShareRed(String shareRed) {
            this.shareRed = shareRed;
        }

        public Object getShareType() {
            return shareType;
        }

        public void setShareType(Object shareType) {
            this.shareType = shareType;
        }

        public String getSignPattern() {
            return signPattern;
        }

        public void setSignPattern(String signPattern) {
            this.signPattern = signPattern;
        }

        public Object getSignShareChannel() {
            return signShareChannel;
        }

        public void setSignShareChannel(Object signShareChannel) {
            this.signShareChannel = signShareChannel;
        }

        public Object getSignShareContent() {
            return signShareContent;
        }

        public void setSignShareContent(Object signShareContent) {
            this.signShareContent = signShareContent;
        }

        public Object getSignShareImage() {
            return signShareImage;
        }

        public void setSignShareImage(Object signShareImage) {
            this.signShareImage = signShareImage;
        }

        public Object getSignShareNeed() {
            return signShareNeed;
        }

        public void setSignShareNeed(Object signShareNeed) {
            this.signShareNeed = signShareNeed;
        }

        public String getSignShareType() {
            return signShareType;
        }

        public void setSignShareType(String signShareType) {
            this.signShareType = signShareType;
        }

        public String getSingleShare() {
            return singleShare;
        }

        public void setSingleShare(String singleShare) {
            this.singleShare = singleShare;
        }

        /**
         * Returns the raw Object stored for userConsumerList. The caller decides how to interpret
         * it.
         */
        public Object getUserConsumerList() {
            return userConsumerList;
        }

        public void setUserConsumerList(Object userConsumerList) {
            this.userConsumerList = userConsumerList;
        }

        /**
         * Returns the same List instance that was set, not a copy. Adding or removing entries
         * through the returned list changes this bean's contents.
         */
        public List<UserProfessionListBean> getUserProfessionList() {
            return userProfessionList;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy. Later changes the caller
         * makes to that list are visible here, and passing null clears the field.
         */
        public void setUserProfessionList(List<UserProfessionListBean> userProfessionList) {
            this.userProfessionList = userProfessionList;
        }

        /**
         * Element type of userProfessionList, nested static so it can be instantiated without a
         * CompanyInfoBean. It implements Serializable because serializing the outer bean also
         * writes each list element.
         */
        public static class UserProfessionListBean implements  Serializable{

            /**
             * Only primitive field in the element class. It reads 0 when never set.
             */
            private int count;
            private String creatTime;
            /**
             * Typed Object like the other untyped fields. The same rules about runtime type checks
             * and serializability apply to image, resv3, subsidiesFlg and upDescribe.
             */
            private Object image;
            private String margin;
            /**
             * Keeps the underscore form of its name. Getter and setter are getMargin_time and
             * setMargin_time, so code that matches field names to accessor names sees the name
             * unchanged.
             */
            private String margin_time;
            private String remark;
            private String resv1;
            private String resv2;
            private Object resv3;
            private Object subsidiesFlg;
            /**
             * Field name begins with a single lowercase letter followed by an uppercase one. Tools
             * that map data by field name use uId, while the accessors are named getUId and
             * setUId.
             */
            private String uId;
            private Object upDescribe;
            private String upId;
            private String upName;
            private String upStatus;
            private String upTypeId;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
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

            public Object getResv3() {
                return resv3;
            }

            public void setResv3(Object resv3) {
                this.resv3 = resv3;
            }

            public Object getSubsidiesFlg() {
                return subsidiesFlg;
            }

            public void setSubsidiesFlg(Object subsidiesFlg) {
                this.subsidiesFlg = subsidiesFlg;
            }

            /**
             * Under JavaBeans naming rules, getUId yields the property name UId, not uId, because
             * the first two letters after "get" are both uppercase. Introspection by property name
             * therefore needs the key UId.
             */
            public String getUId() {
                return uId;
            }

            /**
             * Plain assignment, as in every other setter. The value is not trimmed or checked for
             * null.
             */
            public void setUId(String uId) {
                this.uId = uId;
            }

            public Object getUpDescribe() {
                return upDescribe;
            }

            public void setUpDescribe(Object upDescribe) {
                this.upDescribe = upDescribe;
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

            public String getUpStatus() {
                return upStatus;
            }

            public void setUpStatus(String upStatus) {
                this.upStatus = upStatus;
            }

            /**
             * Last accessor of the element class, a direct field read like all the others. A new
             * field here needs its own getter and setter pair added by hand, because nothing is
             * generated.
             */
            public String getUpTypeId() {
                return upTypeId;
            }

            public void setUpTypeId(String upTypeId) {
                this.upTypeId = upTypeId;
            }
        }
    }
}
