/*
 * Data holder shaped like a JSON reply with Flag, Msg and a nested Data object of account, unit
 * and profile values, exposed through plain getters and setters with no checks. Gson built without
 * a naming policy, as in ProceedRequest, matches JSON keys to these field names exactly, case
 * included. Renaming a field therefore changes which key it reads.
 */
package com.cydadex.okhttp.http;

class UserInfo {

    /**
     * Flag is held as a String here, while ProceedRequest reads the same key with getInt.
     */
    private String Flag;
    private String Msg;
    /**
     * Maps to the nested DataBean object, and an absent or null key leaves it null.
     */
    private DataBean Data;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Declared static so Gson can create it without an enclosing UserInfo instance.
     */
    public static class DataBean {

        /**
         * Numeric fields such as AccountId, unionType, Tci_id, UnitLevel and isTeacher stay 0 when
         * their key is missing, while String fields stay null.
         */
        private int AccountId;
        private String AccountName;
        private String Token;
        private String AccountPwd;
        private String UnitGuid;
        private String roleid;
        private String UserName;
        private String UnitPath;
        private String LoginStatus;
        private String UnitLinkPhone;
        private String IsChecked;
        /**
         * Typed as Object, so Gson fills it with whatever the JSON holds: null, a String, a Double
         * for any number, a list or a map.
         */
        private Object UnitParentGuid;
        /**
         * The lower-case key unionType is matched exactly as written, unlike its capitalized
         * neighbours.
         */
        private int unionType;
        private String headImage;
        private String Political;
        private String UserAccountName;
        /**
         * BirthDay and LoginTime stay as raw text, and no date parsing happens here.
         */
        private String BirthDay;
        private String ApiKey;
        private String PartyOrganization;    //所在组织标示
        private int Tci_id;
        private String UserGuid;

        public int getTci_id() {
            return Tci_id;
        }

        public void setTci_id(int tci_id) {
            Tci_id = tci_id;
        }

        public String getUserGuid() {
            return UserGuid;
        }

        public void setUserGuid(String userGuid) {
            UserGuid = userGuid;
        }

        /**
         * These accessors use assessment_id, which is declared below them; Java allows methods to
         * refer to a field declared later in the class.
         */
        public String getAssessment_id() {
            return assessment_id;
        }

        public void setAssessment_id(String assessment_id) {
            this.assessment_id = assessment_id;
        }

        private String assessment_id;

        private String UnitName;
        private int UnitLevel;
        private String profession;
        /**
         * isTeacher is an int, not a boolean, so the JSON value must be numeric and callers
         * compare it with numbers.
         */
        private int isTeacher;
        private String LoginTime;

        public String getLoginTime() {
            return LoginTime;
        }

        public void setLoginTime(String loginTime) {
            LoginTime = loginTime;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String accountName) {
            AccountName = accountName;
        }

        public int getAccountId() {
            return AccountId;
        }

        public void setAccountId(int accountId) {
            AccountId = accountId;
        }

        public String getAccountPwd() {
            return AccountPwd;
        }

        public void setAccountPwd(String accountPwd) {
            AccountPwd = accountPwd;
        }

        public String getUnitGuid() {
            return UnitGuid;
        }

        public void setUnitGuid(String unitGuid) {
            UnitGuid = unitGuid;
        }

        public String getUnitPath() {
            return UnitPath;
        }

        public void setUnitPath(String unitPath) {
            UnitPath = unitPath;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        public int getUnitLevel() {
            return UnitLevel;
        }

        public void setUnitLevel(int unitLevel) {
            UnitLevel = unitLevel;
        }

        public String getPartyOrganization() {
            return PartyOrganization;
        }

        public void setPartyOrganization(String partyOrganization) {
            PartyOrganization = partyOrganization;
        }

        public String getUnitLinkPhone() {
            return UnitLinkPhone;
        }

        public void setUnitLinkPhone(String unitLinkPhone) {
            UnitLinkPhone = unitLinkPhone;
        }

        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }


        /**
         * IsChecked and LoginStatus are Strings, so any state they carry is compared as text.
         */
        public String getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(String isChecked) {
            IsChecked = isChecked;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getUserAccountName() {
            return UserAccountName;
        }

        public void setUserAccountName(String userAccountName) {
            UserAccountName = userAccountName;
        }

        public String getLoginStatus() {
            return LoginStatus;
        }

        public void setLoginStatus(String loginStatus) {
            LoginStatus = loginStatus;
        }

        /**
         * Returns the value exactly as Gson built it, so callers check its runtime type before
         * casting.
         */
        public Object getUnitParentGuid() {
            return UnitParentGuid;
        }

        public void setUnitParentGuid(Object unitParentGuid) {
            UnitParentGuid = unitParentGuid;
        }

        public int getUnionType() {
            return unionType;
        }

        public void setUnionType(int unionType) {
            this.unionType = unionType;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getApiKey() {
            return ApiKey;
        }

        public void setApiKey(String apiKey) {
            ApiKey = apiKey;
        }

        public String getPolitical() {
            return Political;
        }

        public void setPolitical(String political) {
            Political = political;
        }

        public String getBirthDay() {
            return BirthDay;
        }

        public void setBirthDay(String birthDay) {
            BirthDay = birthDay;
        }
    }


}
