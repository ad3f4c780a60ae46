/*
 * Holds every server address the app uses, built at class load by joining a base URL with a path.
 * Entries in HttpAddress point at two API families: controller/action paths under HTTP_SERVICE and
 * "services/app/..." paths under WEB_HTTP_SERVICE1. Entries in H5Address are web pages opened in
 * the app. Callers either add a value to the end of a string ending in "=" or pass the string to
 * String.format when it holds %s slots. All operands are final String constants, so Java inlines
 * these values into calling classes at compile time, and changing one means recompiling its users.
 */
package com.cydadex.library.http;

/**
 * HTTP接口地址
 */
public class HttpUtils {
    /**
     * Main base URL. It ends with "/" because every derived constant adds a path with no leading
     * slash; dropping the slash would merge host and path.
     */
    public static final String WEB_HTTP = "https://203.0.113.10:7202/";
    /**
     * Separate base that only KNOWLEDGE_QUIZZES uses. It also ends with "/" for the same joining
     * rule.
     */
    public static final String WEB_HTTP_2 = "https://portal.example/";
    /**
     * Base for the controller/action endpoints. It equals WEB_HTTP followed by
     * "WisdomXNBuildingServices/api/", and its trailing slash lets entries append
     * "Controller/Action" directly.
     */
    public static final String HTTP_SERVICE = WEB_HTTP + "WisdomXNBuildingServices/api/";
    /**
     * Base for the "services/app/Service/Method" endpoints in HttpAddress, such as the User,
     * ResourceLibaryService and PartyMeetingService calls.
     */
    public static final String WEB_HTTP_SERVICE1 = WEB_HTTP + "api/";
    /**
     * Same value as WEB_HTTP. It exists only as the base that PIC is built from.
     */
    public static final String WEB_HTTP2 = WEB_HTTP;
    /**
     * Image prefix that getImageUrl prepends. It ends with "website/", so relative image paths are
     * joined without adding a slash.
     */
    public static final String PIC=WEB_HTTP2+"website/";

    /**
     * Host used only by FILE_LOAD_URL, so uploads can go to a different server than the API.
     */
    public static final String FILE_WEB_HTTP ="https://files.example/";

    /**
     * Holds only constants and serves as a namespace for REST endpoint strings, mixing both base
     * families. Check which base an entry uses before moving it between services.
     */
    public static class HttpAddress {
        /**
         * Account-recovery and user-info calls live under the services/app family, while LOGIN and
         * REGISTER further down use HTTP_SERVICE.
         */
        public static final String FIND_PASSWORD_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/User/FindPasswordForApp"; //找回密码
        public static final String PHONE_NUMBER_CONFIRMED_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/User/PhoneNumberConfirmedForApp"; //手机号是否存在
        public static final String VIERIFICATON_CODE = WEB_HTTP_SERVICE1 + "services/app/User/SendPhoneVierifCodeForApp"; //发送短信验证码
        public static final String UPDATE_PASSWORD_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/User/UpdatePasswordForApp"; //修改密码
        public static final String GET_ACCOUNT_INFO = WEB_HTTP_SERVICE1 + "services/app/User/GetAccountInfo"; //获取账号信息


        public static final String UPDATA = HTTP_SERVICE + "Public/GetServerConfigData";//版本更新
        public static final String GETNEWSLIST = HTTP_SERVICE + "MobileNewsManager/GetNewsList";//获取新闻列表
        public static final String GETNEWSDE = HTTP_SERVICE + "MobileNewsManager/GetNewsDetails";//获取新闻内容
        public static final String GETNEWSCOMMENT = HTTP_SERVICE + "MobileNewsManager/GetNewsCommentList";//新闻评论列表
        public static final String NEWSCOMMENT = HTTP_SERVICE + "MobileNewsManager/AddNewsComment";//发送评论
        public static final String ADD_FACEDETECT = HTTP_SERVICE + "AliFaceRecognition/AddFacedetect";//初始化人脸识别数据
        /**
         * Ends with "UserGuid=", so the caller appends the user's guid. This is the only entry
         * built on FILE_WEB_HTTP.
         */
        public static final String FILE_LOAD_URL = FILE_WEB_HTTP + "WisdomXNBuildingServices/LiuHeFrameUploadHandlerNew.ashx?UserGuid=";//文件上传地址
        /**
         * Built on WEB_HTTP directly rather than an API base. The caller appends the file id after
         * "id=", and the project query value is fixed here.
         */
        public static final String FILE_DOWNLOAD = WEB_HTTP + "file/download?project=LyProduct&id=";//文件下载地址
        public static final String GET_FACEVERIFY = HTTP_SERVICE + "AliFaceRecognition/GetFaceverify";//用户进行人脸识别接口
        public static final String BROWSING_HISTORY = HTTP_SERVICE + "MobileNewsManager/AddNewBrowse";//浏览历史记录保存
        public static final String NewsCollection = HTTP_SERVICE + "UserManager/ModileGetMyNewsCollection";//我的收藏--新闻
        public static final String SHARED_INTEGRAL = HTTP_SERVICE + "MobileNewsManager/NewsShare";//新闻分享所获积分
        public static final String COLLECTION = HTTP_SERVICE + "MobileNewsManager/ChangeNewsCollection";//新闻收藏
        public static final String MyNewsThumbs = HTTP_SERVICE + "UserManager/ModileGetMyNewsThumbs";//我的点赞--新闻
        public static final String CHANGETHUMB = HTTP_SERVICE + "MobileNewsManager/ChangeThumb";//点赞状态更新
        public static final String LearningThumb = HTTP_SERVICE + "LearningExperienceManager/LearningThumb";//学习心得点赞
        public static final String GetMyNewsComments = HTTP_SERVICE + "UserManager/ModileGetMyNewsComments";//我的点评--新闻
        public static final String GetCourseDataById = HTTP_SERVICE + "CourseManager/GetCourseDataById";//根据课程ID获取指定课程信息
        public static final String INITCOURSEPERIODINFO = HTTP_SERVICE + "OnlinePeriodsManager/initCoursePeriodInfo";//线上课程信息初始化
        public static final String STUDYCOURSE = HTTP_SERVICE + "OnlinePeriodsManager/studyCourse";//线上学习
        public static final String GETCOMMENT = HTTP_SERVICE + "CourseManager/GetComment";//获取评论
        public static final String STUDYCOMMENT = HTTP_SERVICE + "CourseManager/addStudyComment";//发表课程评论
        public static final String GetUnitTreeData = HTTP_SERVICE + "UnitsManager/GetUnitTreeData";//获取单位树数据
        public static final String GetCoursesTypeData = HTTP_SERVICE + "CourseManager/GetCoursesTypeData";//获取课程类型列表
        public static final String GETCOURSESDATA = HTTP_SERVICE + "CourseManager/GetCoursesData";//获取课程列表
        /**
         * Home-page channel list. Like the other services/app entries, it depends on
         * WEB_HTTP_SERVICE1 keeping its trailing slash.
         */
        public static final String NEWS_CHANNE_LIST = WEB_HTTP_SERVICE1 + "services/app/NewsService/ChannelList"; //首页频道
        public static final String UpdateUserInfo = HTTP_SERVICE + "UserManager/UpdateUserInfo";//编辑个人信息
        public static final String GET_EXAM_IS_START = HTTP_SERVICE + "ExamManager/ExamIsStart";//考试是否在进行中
        public static final String GetMyExamPaperData = HTTP_SERVICE + "ExamManager/GetMyExamPaperData";//获取我的试卷数据
        public static final String AddLearningComment = HTTP_SERVICE + "LearningExperienceManager/AddLearningComment";//发表评论
        public static final String AddLearningTips = HTTP_SERVICE + "LearningExperienceManager/AddLearningTip";//发表学习心得
        public static final String GetLearningTips = HTTP_SERVICE + "LearningExperienceManager/GetPagedLearningTip";//获取学习心得
        public static final String GetLearningComments = HTTP_SERVICE + "LearningExperienceManager/GetPagedCommentByLearnTipId";//获取评论列表
        public static final String GET_USER_VIEW_RESOURCE_LIST = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/GetUserViewResourceListForApp";//他的学习资源列表接口
        public static final String COURSE_COLLECTION = HTTP_SERVICE + "CourseManager/CourseCollection";//课程收藏
        public static final String CAN_CEL_COURSE_COLLECTION = HTTP_SERVICE + "CourseManager/CanCelCourseCollection";//课程取消收藏
        public static final String COURSE_LIKE = HTTP_SERVICE + "CourseManager/CourseLike";//课程点赞
        public static final String COURSE_CEL_COURSE_LIKE = HTTP_SERVICE + "CourseManager/CanCelCourseLike";//课程取消点赞
        public static final String MODILE_AITE_ME_COMMEN = HTTP_SERVICE + "UserManager/ModileAiteMeCommentByUserGuid";//点评@我的
        public static final String SET_REPLY_READED = HTTP_SERVICE + "LearningExperienceManager/SetLearnTipCommentRead";//设置评论已读数据
        public static final String DeleteLearningTips = HTTP_SERVICE + "LearningExperienceManager/NewDeleteLearningTips";//删除学习心得
        public static final String CURRENT_USER_REPLIES_PAGE_LIST = HTTP_SERVICE + "LearningExperienceManager/GetPagedMyLearnTipComment";//当前用户收到的回复列表
        public static final String MY_RESOURCE_STUDY_RECORD_LIST = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/MyResourceStudyRecordPageList";//我的学习记录页面数据
        public static final String COLLECT_RESOURCE_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/CollectResourceForApp";//收藏资源
        public static final String CANCEL_COLLECT_RESOURCE_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/CancelCollectResourceForApp";//取消收藏资源
        public static final String GET_USER_COLLECT_RESOURCE_LIST_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/GetUserCollectResourceListForApp";//当前登录用户收藏过的资源列表
        public static final String DeleteNewsComments = HTTP_SERVICE + "UserManager/DeleteNewsComments";//删除新闻评论
        public static final String GetCodeFromCache = HTTP_SERVICE + "BaseCodeManager/GetCode";//从缓存中获取指定的Code值
        public static final String GET_BY_ID_AUTOINCR_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/GetByIdAutoIncrForApp";//资源浏览后增加播放次数
        public static final String USER_NOREAD_COUNT = HTTP_SERVICE + "PushMessage/GetUserNoReadCount";//获取用户未读消息数
        public static final String GET_MY_LEARNING_LIST = HTTP_SERVICE + "LearningExperienceManager/GetPagedMyLearningTip";//我的学习心得
        public static final String GET_NEWET_RESOURSE_LIST = WEB_HTTP_SERVICE1 + "services/app/ResourceLibaryService/GetNewestResourseList";//最新搜索资源列表
        public static final String GET_JOIN_PARTY_INFO = WEB_HTTP_SERVICE1 + "services/app/PartyMemberService/GetJoinPartyInfo";//获取入党必读
        public static final String UPLOAD_OSS_OBJECT = HTTP_SERVICE + "AliOssObject/UploadOssObject";//阿里文件上传
        public static final String GET_PAGED_COURSE_COLLECTIONS = HTTP_SERVICE + "CourseManager/GetPagedCourseCollections";//分页列出课程收藏列表
        public static final String GET_USER_QUESTIONNAR_UNDO_COUNT = HTTP_SERVICE + "Question/GetUserQuestionnaryUndoCount";//获取用户问卷未完成数量
        public static final String COMMENT_SELECT_USERS = HTTP_SERVICE + "UserManager/ModileUsersByCourseNewsTipGuid";//回复@可提醒的用户列表
        public static final String GET_USER_POINTS = HTTP_SERVICE + "UserManager/GetUserPoints";//获取用户积分信息
        public static final String GET_ALL_BASE_CODES=WEB_HTTP_SERVICE1 + "services/app/BaseCode/GetAllBaseCodes";//获取所有的Code

        /**
         * Format string with two %s slots, filled in order as province then city, for example
         * String.format(GET_WEATHER_DATA, p, c). String.format does not URL-encode, so non-ASCII
         * names must be encoded by the caller.
         */
        public static final String GET_WEATHER_DATA = HTTP_SERVICE + "Public/GetWeatherData?province=%s&city=%s";//获取天气数据
        public static final String MEDIA_LIST_BY_PARENT_ID = WEB_HTTP_SERVICE1 + "services/app/ResourceClassService/ListByParentId";//媒体播放列表
        public static final String GET_COURSE_ALIVIDEO_ID = HTTP_SERVICE + "AliVideoCallback/GetCourseAliVideoId";//获取课程的视频id
        public static final String GET_PLAY_AUTH = HTTP_SERVICE + "AliVideoCallback/GetPlayAuth";//获取视频的认证
        public static final String GET_PUSH_MESSAGE_STATE = HTTP_SERVICE + "Public/GetUserPushMessageStatus";//获取当前用户是否授权打开消息推送（true/false）
        /**
         * One %s slot for the isPushMessage value, such as "true" or "false". If format gets no
         * argument it throws MissingFormatArgumentException.
         */
        public static final String SET_USER_MESSAGE_STATUS = HTTP_SERVICE + "Public/SetUserPushMessageStatus?isPushMessage=%s";//设置当前用户是消息推送
        public static final String GET_MY_PAGED_PARTY_LIFE_MEETING_LIST_FOR_APP = WEB_HTTP_SERVICE1 + "services/app/PartyMeetingService/GetMyPagedPartyLifeMeetingListForApp";//获取我的三会一课列表(type)
        public static final String GET_ONE_LEARNINGTIP = HTTP_SERVICE + "LearningExperienceManager/GetLearningTipById";//获取学习心得详情
        public static final String GET_MY_THREE_LESSON_DATA = HTTP_SERVICE + "MyThreeLesson/GetMyThreeLessonData";//获取我的三会一课数据
        public static final String GET_ONE_MEETING_DATAS = HTTP_SERVICE + "MeetingManager/GetOneMeetingDatas";//获取单个会议数据
        public static final String LOGIN = HTTP_SERVICE + "AccountManager/NewMobileLogin";   //登录
        public static final String REGISTER = HTTP_SERVICE + "UserManager/Register";   //注册
        public static final String GetPushMessageByUser = HTTP_SERVICE + "PushMessage/GetPushMessageByUser"; //轮循更新消息
        public static final String GET_LAST_GUID_PAGE = HTTP_SERVICE + "PushMessage/GetLastGuidPage"; //根据消息guid往上获取消息
        public static final String SET_MESSAGE_READ = HTTP_SERVICE + "PushMessage/SetMessageRead"; //设置消息已读
        public static final String GET_USER_FACE_STATE = HTTP_SERVICE + "AliFaceRecognition/GetUserFaceStatus"; //获取当前用户是否提交过人脸识别认证（true/false）
        public static final String GET_USER_PERIOD = HTTP_SERVICE + "UserManager/GetUserPeriod";//获取当前用户的期号
        public static final String UPDATE_ACCOUNT_FACE_STATE = HTTP_SERVICE + "AliFaceRecognition/UpdateAccountFaceState";//更新用户人脸识别认证表的当前用户状态信息

    }

    /**
     * Only constants for in-app web pages. Several are full literals on the same host and port as
     * WEB_HTTP instead of being derived from it, so changing WEB_HTTP does not update them.
     */
    public static class H5Address {
        /**
         * Ends with "id=", so the caller appends the news id to build the shared page link.
         */
        public static final String NEWS_SHARE = WEB_HTTP + "website/share.html?id=";// 新闻分享 H5地址
        /**
         * The path after "#/" is a client-side route read by the web app, not by the server.
         */
        public static final String MEI_RI_DA_TI = "https://203.0.113.10:7202/apphfive/#/myevaluation"; //每日答题
        public static final String PAI_HANG_PANG = "https://203.0.113.10:7202/apphfive/#/Leaderboard"; //排行榜
        public static final String XUE_XI_JI_RENG = "https://203.0.113.10:7202/apphfive/#/integral"; //学习积分
        public static final String MISSION_SPECIAL = "https://203.0.113.10:7202/apphfive/#/special"; //专题
        /**
         * Ends with "token=", so the caller appends the user's token to open the questionnaire
         * list.
         */
        public static final String DIAO_CA_WEN_JUAN = WEB_HTTP + "WisdomXNBuildingView/question/list.html?token=";
        public static final String YI_JIAN_FAN_KUI = "https://203.0.113.10:7202/apphfive/#/Feedback"; //意见反馈
        /**
         * Two %s slots filled in order with the token and the head-image URL. Because a URL passed
         * as headImage is inserted unencoded, any "&" in it would split the query.
         */
        public static final String XUE_XI_BAO_GAO = WEB_HTTP + "WisdomXNBuildingWeChatView/src/app/yearReport/index.html?token=%s&headImage=%s&nav=true"; //年度报告
        /**
         * Nine %s slots, filled in this order: id, multiNumber, radioNumber, decideNumber,
         * groupIds, radioScore, decideScore, multiSelectScore, randomQuestions. Passing fewer than
         * nine arguments throws MissingFormatArgumentException, and extra arguments are ignored.
         */
        public static final String TEST_DETAIL = "https://203.0.113.10:7202/apphfive/#/evaluation?id=%s&multiNumber=%s&radioNumber=%s&decideNumber=%s&groupIds=%s&radioScore=%s&decideScore=%s&multiSelectScore=%s&randomQuestions=%s"; //考试详情
        /**
         * The only entry built on WEB_HTTP_2. Its two %s slots take the user guid and then the
         * rand value.
         */
        public static final String KNOWLEDGE_QUIZZES = WEB_HTTP_2+"Competition/index.html?userguid=%s&rand=%s";
        /**
         * Fixed address on an outside host over plain http, not derived from any base here and
         * with no format slots, so it is used as is.
         */
        public static final String BOOKS =  "http://wk.bookan.com.cn/index.php?op=Authentication.redirect&id=BOOKAN_ID";

    }

    /**
     * Returns PIC with imageUrl appended by plain concatenation. For example, "news/a.png" gives
     * PIC followed by "news/a.png". A leading "/" in the argument gives a double slash, and null
     * gives a URL ending in "null" because Java string concatenation turns null into that text.
     */
    public static String getImageUrl(String imageUrl){
        return PIC+imageUrl;
    }

}
