/*
 * Gathers the backend's absolute HTTP addresses as public static final strings. Each one is built
 * by appending an endpoint path to BASE_SERVER_IP, so the host, port and context path are set in
 * one place. Callers read the fields directly; there are no methods, no mutable state and no
 * required order of use. Most paths sit straight under the base, while later groups nest under
 * operationmanage, api/alipay, api/wxpay and weixin. Several paths, such as login, sendSms,
 * imgUpload and publishOrder, are also called through relative paths in ApiService.
 */
package com.renravex.ehome.net;

/**
 * Only static constants live here, so the class is never needed as an instance. Each field joins
 * two constant strings, so it is itself a compile-time constant and can serve as an annotation
 * value, such as a Retrofit path. There, a full address like these replaces the Retrofit base URL.
 */
public class API {



    //测试域名
    public static final String BASE_SERVER_IP_TEST = "http://t.weather.sojson.com/api/";
    //正式域名
    public static final String BASE_SERVER_IP = "http://www.service-host.example:5882/lgehome/";

    //正式服务器地址
    public static final String LOGIN_ADDRESS = BASE_SERVER_IP + "login";
    //获取版本信息
    public static final String getVersion = BASE_SERVER_IP + "getVersion";
    //短信验证
    public static final String sendSms = BASE_SERVER_IP + "sendSms";
    //设置头像
    public static final String headPhotoUpload = BASE_SERVER_IP + "headPhotoUpload";
    /**
     * The base already ends in a slash, so the path is appended bare and imgUpload resolves to the
     * base followed directly by imgUpload. ApiService posts to the same path relatively, sending a
     * multipart image part.
     */
    public static final String imgUpload = BASE_SERVER_IP + "imgUpload";
    /**
     * A separate upload address for work-order images, kept apart from imgUpload and
     * headPhotoUpload.
     */
    public static final String workOrderimgUpload = BASE_SERVER_IP + "workOrderimgUpload";

    public static final String queryMyReceiver = BASE_SERVER_IP + "queryMyReceiver";
    public static final String sendEmail = BASE_SERVER_IP + "sendEmail";

    /**
     * The Uer spelling is part of the server path and has to stay as written.
     * ApiService.queryUerListApi requests the same queryUerList path with paging and a userId.
     */
    public static final String queryUerList = BASE_SERVER_IP + "queryUerList";
    public static final String updateUerNews = BASE_SERVER_IP + "updateUerNews";
    public static final String deleteUerList = BASE_SERVER_IP + "deleteUerList";
    public static final String userRepair = BASE_SERVER_IP + "userRepair";
    public static final String uerNewsReaded = BASE_SERVER_IP + "uerNewsReaded";
    //    userPayElectricityBill
    public static final String userPayElectricityBill = BASE_SERVER_IP + "userPayElectricityBill";
    //    queryAllReceiver
    public static final String queryAllReceiver = BASE_SERVER_IP + "queryAllReceiver";
    //    registerCompany
    public static final String registerCompany = BASE_SERVER_IP + "registerCompany";
    //    queryAllPublisher
    public static final String queryAllPublisher = BASE_SERVER_IP + "queryAllPublisher";
    //    getYear
    public static final String getYear = BASE_SERVER_IP + "getYear";
    //    bindingMyElectricity
    public static final String bindingMyElectricity = BASE_SERVER_IP + "bindingMyElectricity";
    //    checkSendSms
    public static final String checkSendSms = BASE_SERVER_IP + "checkSendSms";
    //    queryIsbindingMyElectricity
    public static final String queryIsbindingMyElectricity = BASE_SERVER_IP + "queryIsbindingMyElectricity";

    //    getMyElectricityInformation
    public static final String getMyElectricityInformation = BASE_SERVER_IP + "getMyElectricityInformation";
    //    getMyElectricityCost
    public static final String getMyElectricityCost = BASE_SERVER_IP + "getMyElectricityCost";
    //getMyElectricityMonthInformation
    public static final String getMyElectricityMonthInformation = BASE_SERVER_IP + "getMyElectricityMonthInformation";
    //getMyElectricityYearInformation
    public static final String getMyElectricityYearInformation = BASE_SERVER_IP + "getMyElectricityYearInformation";
    //getPaymentYear
    public static final String getPaymentYear = BASE_SERVER_IP + "getPaymentYear";
    /**
     * The Alipay and WeChat bindings use separate top-level paths rather than the api/alipay and
     * api/wxpay groups further down.
     */
    public static final String alipayBinding = BASE_SERVER_IP + "alipayBinding";
    public static final String wechatpayBinding = BASE_SERVER_IP + "wechatpayBinding";
    public static final String userIsBind = BASE_SERVER_IP + "userIsBind";

    /**
     * The same publishOrder path that ApiService.publishOrderApi posts as multipart, with the
     * order fields in the query string.
     */
    public static final String publishOrder = BASE_SERVER_IP + "publishOrder";
    public static final String queryMyWorkOrder = BASE_SERVER_IP + "queryMyWorkOrder";
    public static final String queryNoSendOrder = BASE_SERVER_IP + "queryNoSendOrder";
    /**
     * A distinct path from queryNoSendOrder. The distance-based lookup is its own endpoint, not a
     * parameter on the plain one.
     */
    public static final String queryNoSendOrderByDistance = BASE_SERVER_IP + "queryNoSendOrderByDistance";
    //    closeWorkOrder
    public static final String closeWorkOrder = BASE_SERVER_IP + "closeWorkOrder";
    //    grabWorkOrder
    public static final String grabWorkOrder = BASE_SERVER_IP + "grabWorkOrder";
    /**
     * The _2 suffix is part of the URL, so grabWorkOrder_2 and grabWorkOrder reach different
     * endpoints and cannot be swapped.
     */
    public static final String grabWorkOrder_2 = BASE_SERVER_IP + "grabWorkOrder_2";
    //    WorkOrderDetail
    public static final String WorkOrderDetail = BASE_SERVER_IP + "WorkOrderDetail";
    //    WorkOrderDetailById
    public static final String WorkOrderDetailById = BASE_SERVER_IP + "WorkOrderDetailById";
    //    queryBbs
    public static final String queryBbs = BASE_SERVER_IP + "queryBbs";
    //    StatementWorkOrder
    public static final String StatementWorkOrder = BASE_SERVER_IP + "/StatementWorkOrder";
    //    queryMyPendingWorkOrder
    public static final String queryMyPendingWorkOrder = BASE_SERVER_IP + "queryMyPendingWorkOrder";
    /**
     * This holds the same path as queryMyPendingWorkOrder, so both names resolve to one identical
     * address. Any difference between a publisher's and a receiver's pending-order request has to
     * come from the request itself, not from this constant.
     */
    public static final String queryMyPendingWorkOrderPublisher = BASE_SERVER_IP + "queryMyPendingWorkOrder";
    //    getUserInfo
    public static final String getUserInfo = BASE_SERVER_IP + "/getUserInfo";
    //    payWorkOrderByWOrkOrderId
    public static final String payWorkOrderByWOrkOrderId = BASE_SERVER_IP + "payWorkOrderByWOrkOrderId";
    //    payWorkOrderByPublisherId
    public static final String payWorkOrderByPublisherId = BASE_SERVER_IP + "/payWorkOrderByPublisherId";
    //    confirmCompletionWorkOrder
    public static final String confirmCompletionWorkOrder = BASE_SERVER_IP + "confirmCompletionWorkOrder";
    //    startWorkOrder
    public static final String startWorkOrder = BASE_SERVER_IP + "startWorkOrder";
    //    queryReceiverWorkOrderCount
    public static final String queryReceiverWorkOrderCount = BASE_SERVER_IP + "queryReceiverWorkOrderCount";
    //    checkSendEmailCode
    public static final String checkSendEmailCode = BASE_SERVER_IP + "checkSendEmailCode";
    //    userWithdraw
    public static final String userWithdraw = BASE_SERVER_IP + "userWithdraw";
    //    queryMyAccountDetail
    public static final String queryMyAccountDetail = BASE_SERVER_IP + "queryMyAccountDetail";
    //    /queryUserSkillReport
    public static final String queryUserSkillReport = BASE_SERVER_IP + "queryUserSkillReport";
    //    queryVideoList
    public static final String queryVideoList = BASE_SERVER_IP + "queryVideoList";
    //    queryNoEvaluate
    public static final String queryNoEvaluate = BASE_SERVER_IP + "queryNoEvaluate";
    //    queryPublisherIdAccountDetail
    public static final String queryPublisherIdAccountDetail = BASE_SERVER_IP + "queryPublisherIdAccountDetail";
    //    queryReceiverIdAccountDetail
    public static final String queryReceiverIdAccountDetail = BASE_SERVER_IP + "queryReceiverIdAccountDetail";
    //    queryMyToBeCompletedWorkOrder
    public static final String queryMyToBeCompletedWorkOrder = BASE_SERVER_IP + "queryMyToBeCompletedWorkOrder";
    //    queryToBeConfirmedWorkOrder
    public static final String queryToBeConfirmedWorkOrder = BASE_SERVER_IP + "queryToBeConfirmedWorkOrder";
    //      /queryUserIsBindWechat
    public static final String queryUserIsBindWechat = BASE_SERVER_IP + "queryUserIsBindWechat";
    //    queryOperationCertification
    public static final String queryOperationCertification = BASE_SERVER_IP + "queryOperationCertification";
    //    userOperationCertificateUpload
    public static final String userOperationCertificateUpload = BASE_SERVER_IP + "userOperationCertificateUpload";
    //    checkEvaluatePic
    public static final String checkEvaluatePic = BASE_SERVER_IP + "checkEvaluatePic";
    /**
     * A publisher-side query. Publisher and receiver variants here each get their own path, except
     * the pending-order pair, which share one.
     */
    public static final String queryPublisherToBeStarted = BASE_SERVER_IP + "queryPublisherToBeStarted";
    //    queryMySettledWorkOrder
    public static final String queryMySettledWorkOrder = BASE_SERVER_IP + "/queryMySettledWorkOrder";

    /**
     * The publisher version of queryNoEvaluate, told apart by the ByPublisherId path suffix rather
     * than by a parameter.
     */
    public static final String queryNoEvaluateByPublisherId = BASE_SERVER_IP + "queryNoEvaluateByPublisherId";
    //    publisherEvaluateWorkOrder
    public static final String publisherEvaluateWorkOrder = BASE_SERVER_IP + "publisherEvaluateWorkOrder";
    /**
     * The receiver counterpart of publisherEvaluateWorkOrder; each side posts evaluations to its
     * own path.
     */
    public static final String receiverEvaluateWorkOrder = BASE_SERVER_IP + "receiverEvaluateWorkOrder";


    //    queryWorkOrderStatus
    public static final String queryWorkOrderStatus = BASE_SERVER_IP + "queryWorkOrderStatus";
    /**
     * A separate path from queryMySettledWorkOrder; the trailing 2 is part of the server path.
     */
    public static final String queryMySettledWorkOrder2 = BASE_SERVER_IP + "queryMySettledWorkOrder2";


    //    addContract
    public static final String addContract = BASE_SERVER_IP + "operationmanage/operationmanagecontract/addContract";
    //    queryContractByUnitId
    public static final String queryContractByUnitId = BASE_SERVER_IP + "operationmanage/operationmanagecontract/queryContractByUnitId";
    //   editContract
    public static final String editContract = BASE_SERVER_IP + "operationmanage/operationmanagecontract/editContract";
    //   queryUnits
    public static final String queryUnits = BASE_SERVER_IP + "queryUnits";
    //   addInspection
    public static final String addInspection = BASE_SERVER_IP + "operationmanage/inspection/addInspection";
    /**
     * Contract calls nest two levels deep. The full address is the base, then
     * operationmanage/operationmanagecontract/, then the action name, for example
     * queryContractDetail.
     */
    public static final String queryContractDetail = BASE_SERVER_IP + "operationmanage/operationmanagecontract/queryContractDetail";
    /**
     * Online-operation calls use the operationmanage/onlineoperation prefix instead of the
     * contract prefix.
     */
    public static final String queryOnlineOperationByUnitId = BASE_SERVER_IP + "operationmanage/onlineoperation/queryOnlineOperationByUnitId";
    //   addOnlineOperation
    public static final String addOnlineOperation = BASE_SERVER_IP + "operationmanage/onlineoperation/addOnlineOperation";
    public static final String queryOnlineOperationDetail = BASE_SERVER_IP + "operationmanage/onlineoperation/queryOnlineOperationDetail";
    /**
     * Edit, add and detail share the onlineoperation prefix; only the last segment changes.
     */
    public static final String editOnlineOperation = BASE_SERVER_IP + "operationmanage/onlineoperation/editOnlineOperation";
    //   addNextShift
    public static final String addNextShift = BASE_SERVER_IP + "operationmanage/shiftingduty/addNextShift";
    // addReceiveShift
    public static final String addReceiveShift = BASE_SERVER_IP + "operationmanage/shiftingduty/addReceiveShift";
    // myNextReceiveShift
    public static final String myNextReceiveShift = BASE_SERVER_IP + "operationmanage/shiftingduty/myNextReceiveShift";
    // nextReceiveShift
    public static final String nextReceiveShift = BASE_SERVER_IP + "operationmanage/shiftingduty/nextReceiveShift";
    // /addAccidentRecord
    public static final String addAccidentRecord = BASE_SERVER_IP + "operationmanage/accident/addAccidentRecord";

    //    queryUserLevel
    public static final String queryUserLevel = BASE_SERVER_IP + "queryUserLevel";
    public static final String queryNeedToPay = BASE_SERVER_IP + "queryNeedToPay";
    /**
     * queryNeedToPay and queryNeedToDeal stay at the top level, outside the api/alipay group that
     * starts on the next line.
     */
    public static final String queryNeedToDeal = BASE_SERVER_IP + "queryNeedToDeal";
    /**
     * From here, payment calls nest under api/alipay. Because the base ends in a slash, the prefix
     * is written without a leading one.
     */
    public static final String alipay = BASE_SERVER_IP + "api/alipay/alipay";
    //    alipayOrder
    public static final String alipayOrder = BASE_SERVER_IP + "api/alipay/alipayOrder";
    //    queryUserPayStatus
    public static final String queryUserPayStatus = BASE_SERVER_IP + "api/alipay/queryUserPayStatus";
    //    queryUserPayStatusByWorkOrder
    public static final String queryUserPayStatusByWorkOrder = BASE_SERVER_IP + "/api/alipay/queryUserPayStatusByWorkOrder";
    /**
     * WeChat payment sits under weixin/, a different prefix from the api/wxpay group used by
     * wxRecharge and queryUserWXCStatus.
     */
    public static final String payment = BASE_SERVER_IP + "weixin/payment";
    //  notify
    public static final String notify = BASE_SERVER_IP + "api/alipay/notify";
    //    queryMyToBeSettleWorkOrder
    public static final String queryMyToBeSettleWorkOrder = BASE_SERVER_IP + "/queryMyToBeSettleWorkOrder";

    /**
     * WeChat recharge lives under api/wxpay, parallel to the api/alipay group.
     */
    public static final String wxRecharge = BASE_SERVER_IP + "api/wxpay/wxRecharge";
    /**
     * userMoneyPay is grouped under api/alipay although its name does not mention Alipay; the
     * prefix, not the name, decides the address.
     */
    public static final String userMoneyPay = BASE_SERVER_IP + "api/alipay/userMoneyPay";

    /**
     * Uses the same api/wxpay prefix as wxRecharge.
     */
    public static final String queryUserWXCStatus = BASE_SERVER_IP + "api/wxpay/queryUserWXCStatus";


    public static final String registerChildElectricityCompany = BASE_SERVER_IP + "registerChildElectricityCompany";

    public static final String queryUserCertification = BASE_SERVER_IP + "queryUserCertification";

    public static final String bindPhoneAXB = BASE_SERVER_IP + "bindPhoneAXB";
    //    queryMyToBeCompletedWorkOrderByPublisherId
    public static final String queryMyToBeCompletedWorkOrderByPublisherId = BASE_SERVER_IP + "queryMyToBeCompletedWorkOrderByPublisherId";
    public static final String queryUserEvaluateDetail = BASE_SERVER_IP + "queryUserEvaluateDetail";
    /**
     * The evaluation detail and the publisher evaluation list are top-level paths, unlike the
     * nested operationmanage and payment groups.
     */
    public static final String queryPublisherIdEvaluateList = BASE_SERVER_IP + "queryPublisherIdEvaluateList";


}
