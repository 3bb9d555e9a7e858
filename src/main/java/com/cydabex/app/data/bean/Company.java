/*
 * Holds company data as a three-level tree: a Company with a list of CompanyInfoListBean records,
 * each with its own list of UserProfessionListBean entries. No method computes or checks anything:
 * each setter stores the value it gets and each getter hands it back, so null, empty strings and
 * objects of any type pass straight through. All three types implement Serializable. A Company can
 * therefore be written with Java serialization as long as every reachable value is serializable
 * too, including the lists and whatever is placed in Object-typed fields.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serial version is declared, so the JVM derives it from the class shape; adding, removing or
 * retyping a field makes previously serialized copies fail to read back.
 */
public class Company implements Serializable {
    /**
     * Null until setCompanyInfoList runs, so code iterating it needs a null check.
     */
    private List<CompanyInfoListBean> companyInfoList;

    public List<CompanyInfoListBean> getCompanyInfoList() {
        // Returns the stored list itself rather than a copy, so changes the caller makes show up
        // in this Company.
        return companyInfoList;
    }

    public void setCompanyInfoList(List<CompanyInfoListBean> companyInfoList) {
        // Keeps the caller's reference, so later edits to that list change this object too;
        // passing null clears it.
        this.companyInfoList = companyInfoList;
    }

    /**
     * Static nested class, so a record can be created and serialized without an enclosing Company;
     * its serial version is likewise derived from its field layout.
     */
    public static class CompanyInfoListBean implements Serializable {
        /**
         * Object-typed fields accept any value, so readers must check the runtime type before
         * casting, and serialization succeeds only if each one holds null or a serializable
         * object.
         */
        private Object behalfName;
        private String businessLicense, comAddress, comEmail;
        private Object comForwardAmt, comImage;
        /**
         * Latitude and longitude are kept as text, so numeric use means parsing first and handling
         * values that don't parse.
         */
        private String comLatitude;
        private Object comLocation, comLocationState;
        private String comLongitude;
        private Object comPushState, comPutinAmt;
        private String comSignature;
        private Object comSubsidyAmt;
        private String comTel;
        private Object comType;
        /**
         * Plain strings; nothing here keeps companyId unique across the records in one Company.
         */
        private String companyId, companyName;
        private Object companyShortName;
        private String createTime;
        private Object flag;
        private String friendsNumber, ipCardPic;
        private Object joinBody, joinImages, joinMoney;
        private String length;
        private Object loginTime;
        private String managerId, memberNum;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
         * shareAmt behaves the same.
         */
        private int personalDtails;
        private Object recruitBody, recruitImages, recruitMoney;
        private String redInterval, remark;
        private Object resv1, resv2;
        /**
         * resv3 is a String in this class but an Object in UserProfessionListBean, so copying
         * between the two needs a type check.
         */
        private String resv3;
        private Object resv4, resv5, resv6;
        private int shareAmt;
        private String shareRed;
        private Object shareType;
        private String signPattern;
        private Object signShareChannel, signShareContent, signShareImage, signShareNeed;
        private String signShareType, singleShare;
        private Object userConsumerList;
        /**
         * The only element-typed list in the record; its elements are UserProfessionListBean,
         * which is why that class is Serializable as well.
         */
        private List<UserProfessionListBean> userProfessionList;

        /**
         * Returns whatever object was last set, or null, with no conversion to a concrete type.
         */
        public Object getBehalfName() {
            return behalfName;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getComAddress() {
            return comAddress;
        }

        public String getComEmail() {
            return comEmail;
        }

        public Object getComForwardAmt() {
            return comForwardAmt;
        }

        public Object getComImage() {
            return comImage;
        }

        /**
         * Returns the raw text unchanged, including blank or non-numeric values.
         */
        public String getComLatitude() {
            return comLatitude;
        }

        public Object getComLocation() {
            return comLocation;
        }

        public Object getComLocationState() {
            return comLocationState;
        }

        public String getComLongitude() {
            return comLongitude;
        }

        public Object getComPushState() {
            return comPushState;
        }

        public Object getComPutinAmt() {
            return comPutinAmt;
        }

        public String getComSignature() {
            return comSignature;
        }

        public Object getComSubsidyAmt() {
            return comSubsidyAmt;
        }

        public String getComTel() {
            return comTel;
        }

        public Object getComType() {
            return comType;
        }

        /**
         * Null if never set, so lookups keyed on the id need a guard.
         */
        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Object getCompanyShortName() {
            return companyShortName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getFlag() {
            return flag;
        }

        public String getFriendsNumber() {
            return friendsNumber;
        }

        public String getIpCardPic() {
            return ipCardPic;
        }

        /**
         * Like the other Object getters, the result can be of any runtime type, so check with
         * instanceof before casting.
         */
        public Object getJoinBody() {
            return joinBody;
        }

        public Object getJoinImages() {
            return joinImages;
        }

        public Object getJoinMoney() {
            return joinMoney;
        }

        public String getLength() {
            return length;
        }

        public Object getLoginTime() {
            return loginTime;
        }

        public String getManagerId() {
            return managerId;
        }

        public String getMemberNum() {
            return memberNum;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public int getPersonalDtails() {
            return personalDtails;
        }

        public Object getRecruitBody() {
            return recruitBody;
        }

        public Object getRecruitImages() {
            return recruitImages;
        }

        public Object getRecruitMoney() {
            return recruitMoney;
        }

        public String getRedInterval() {
            return redInterval;
        }

        public String getRemark() {
            return remark;
        }

        public Object getResv1() {
            return resv1;
        }

        public Object getResv2() {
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

        /**
         * Returns 0 when never set, the same as a stored 0.
         */
        public int getShareAmt() {
            return shareAmt;
        }

        public String getShareRed() {
            return shareRed;
        }

        public Object getShareType() {
            return shareType;
        }

        public String getSignPattern() {
            return signPattern;
        }

        public Object getSignShareChannel() {
            return signShareChannel;
        }

        public Object getSignShareContent() {
            return signShareContent;
        }

        public Object getSignShareImage() {
            return signShareImage;
        }

        public Object getSignShareNeed() {
            return signShareNeed;
        }

        public String getSignShareType() {
            return signShareType;
        }

        public String getSingleShare() {
            return singleShare;
        }

        public Object getUserConsumerList() {
            return userConsumerList;
        }

        /**
         * Returns the live list held by this record, so additions or removals by the caller reach
         * it directly.
         */
        public List<UserProfessionListBean> getUserProfessionList() {
            return userProfessionList;
        }

        /**
         * Setters from here on assign without validation or copying, so the last call wins and
         * every reference field accepts null.
         */
        public void setBehalfName(Object behalfName) {
            this.behalfName = behalfName;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setComAddress(String comAddress) {
            this.comAddress = comAddress;
        }

        public void setComEmail(String comEmail) {
            this.comEmail = comEmail;
        }

        public void setComForwardAmt(Object comForwardAmt) {
            this.comForwardAmt = comForwardAmt;
        }

        public void setComImage(Object comImage) {
            this.comImage = comImage;
        }

        /**
         * No check that the text is numeric; setComLongitude works the same way and independently,
         * so the two may be set in different formats.
         */
        public void setComLatitude(String comLatitude) {
            this.comLatitude = comLatitude;
        }

        public void setComLocation(Object comLocation) {
            this.comLocation = comLocation;
        }

        public void setComLocationState(Object comLocationState) {
            this.comLocationState = comLocationState;
        }

        public void setComLongitude(String comLongitude) {
            this.comLongitude = comLongitude;
        }

        public void setComPushState(Object comPushState) {
            this.comPushState = comPushState;
        }

        public void setComPutinAmt(Object comPutinAmt) {
            this.comPutinAmt = comPutinAmt;
        }

        public void setComSignature(String comSignature) {
            this.comSignature = comSignature;
        }

        public void setComSubsidyAmt(Object comSubsidyAmt) {
            this.comSubsidyAmt = comSubsidyAmt;
        }

        public void setComTel(String comTel) {
            this.comTel = comTel;
        }

        public void setComType(Object comType) {
            this.comType = comType;
        }

        /**
         * Replacing the id does not touch any other record, so duplicates across the list stay
         * possible.
         */
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyShortName(Object companyShortName) {
            this.companyShortName = companyShortName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setFriendsNumber(String friendsNumber) {
            this.friendsNumber = friendsNumber;
        }

        public void setIpCardPic(String ipCardPic) {
            this.ipCardPic = ipCardPic;
        }

        public void setJoinBody(Object joinBody) {
            this.joinBody = joinBody;
        }

        public void setJoinImages(Object joinImages) {
            this.joinImages = joinImages;
        }

        public void setJoinMoney(Object joinMoney) {
            this.joinMoney = joinMoney;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setLoginTime(Object loginTime) {
            this.loginTime = loginTime;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        /**
         * Any int is accepted, negatives included.
         */
        public void setPersonalDtails(int personalDtails) {
            this.personalDtails = personalDtails;
        }

        public void setRecruitBody(Object recruitBody) {
            this.recruitBody = recruitBody;
        }

        public void setRecruitImages(Object recruitImages) {
            this.recruitImages = recruitImages;
        }

        public void setRecruitMoney(Object recruitMoney) {
            this.recruitMoney = recruitMoney;
        }

        public void setRedInterval(String redInterval) {
            this.redInterval = redInterval;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResv1(Object resv1) {
            this.resv1 = resv1;
        }

        public void setResv2(Object resv2) {
            this.resv2 = resv2;
        }

        /**
         * Accepts only a String here, unlike UserProfessionListBean.setResv3, which accepts any
         * Object.
         */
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

        /**
         * Any int is accepted, negatives included; an unset value stays 0.
         */
        public void setShareAmt(int shareAmt) {
            this.shareAmt = shareAmt;
        }

        public void setShareRed(String shareRed) {
            this.shareRed = shareRed;
        }

        public void setShareType(Object shareType) {
            this.shareType = shareType;
        }

        public void setSignPattern(String signPattern) {
            this.signPattern = signPattern;
        }

        public void setSignShareChannel(Object signShareChannel) {
            this.signShareChannel = signShareChannel;
        }

        public void setSignShareContent(Object signShareContent) {
            this.signShareContent = signShareContent;
        }

        public void setSignShareImage(Object signShareImage) {
            this.signShareImage = signShareImage;
        }

        public void setSignShareNeed(Object signShareNeed) {
            this.signShareNeed = signShareNeed;
        }

        public void setSignShareType(String signShareType) {
            this.signShareType = signShareType;
        }

        public void setSingleShare(String singleShare) {
            this.singleShare = singleShare;
        }

        /**
         * Any object can be stored, but serializing this record later fails if the value is not
         * serializable.
         */
        public void setUserConsumerList(Object userConsumerList) {
            this.userConsumerList = userConsumerList;
        }

        /**
         * Stores the given reference; replacing it drops the old list from this record but not
         * from other holders of it.
         */
        public void setUserProfessionList(List<UserProfessionListBean> userProfessionList) {
            this.userProfessionList = userProfessionList;
        }

        /**
         * Static nested class, so it needs no enclosing instance; it is serialized as part of its
         * parent's userProfessionList.
         */
        public static class UserProfessionListBean implements Serializable {
            /**
             * Primitive int, so an unset count reads as 0.
             */
            private int count;
            private String creatTime;
            private Object image, margin;
            /**
             * margin_time keeps its underscore in its accessors, getMargin_time and
             * setMargin_time, so code that matches by name must use that exact spelling.
             */
            private String margin_time, remark;
            /**
             * resv3 here is an Object, unlike the String resv3 in CompanyInfoListBean.
             */
            private Object resv1, resv2, resv3, subsidiesFlg;
            /**
             * The accessors are getUId and setUId, so JavaBean introspection, which leaves a name
             * starting with two capitals as is, reports the property as UId rather than uId.
             */
            private String uId;
            private Object upDescribe;
            private String upId, upName, upStatus, upTypeId;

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
             * Returns an Object, so callers must check its runtime type before treating it as a
             * number or text.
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

            public Object getResv2() {
                return resv2;
            }

            public Object getResv3() {
                return resv3;
            }

            public Object getSubsidiesFlg() {
                return subsidiesFlg;
            }

            /**
             * Returns null when the field was never set.
             */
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
             * Any int is accepted, zero and negatives included.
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

            public void setMargin(Object margin) {
                this.margin = margin;
            }

            /**
             * Stores the text as given; no format is checked.
             */
            public void setMargin_time(String margin_time) {
                this.margin_time = margin_time;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResv1(Object resv1) {
                this.resv1 = resv1;
            }

            public void setResv2(Object resv2) {
                this.resv2 = resv2;
            }

            /**
             * Accepts any object, so serialization of the parent fails if a non-serializable value
             * is stored here.
             */
            public void setResv3(Object resv3) {
                this.resv3 = resv3;
            }

            public void setSubsidiesFlg(Object subsidiesFlg) {
                this.subsidiesFlg = subsidiesFlg;
            }

            /**
             * Stores the value as given, with no null or format check.
             */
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
             * Like every setter here it only assigns, so a UserProfessionListBean built field by
             * field has no guaranteed complete state until each needed setter has run.
             */
            public void setUpTypeId(String upTypeId) {
                this.upTypeId = upTypeId;
            }
        }
    }
}
