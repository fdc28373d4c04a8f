/*
 * Wraps each backend HTTP endpoint of the app in one method that builds an OkGo GET or POST
 * request and hands the string response, asynchronously, to a caller-supplied StringCallback. The
 * constructor copies the token, userId and unitId from Sp once. Most request methods send that
 * token as the Authorization header and add the stored userId or unitId where the endpoint expects
 * it, so every call uses the values from when the instance was built. backJson is the only
 * response-side step: it parses a body, sends the user back to LoginActivity on code 410 or 403,
 * and then maps the JSON to a class through JsonUtil. The isFirst flag links backJson and
 * backLogin so that a run of rejected responses opens the login screen once, until a normal
 * response resets it.
 */
package com.renravex.ehome.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.Sp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//后台接口类
public class NetControl {

    /**
     * Used to build and start the login Intent and to create Sp. The activity is finished when the
     * user is sent back to log in, so backLogin needs both context and activity to be non-null.
     */
    Context context;
    Activity activity;
    /**
     * Preference wrapper, read only in the constructor; nothing in this class writes to it.
     */
    Sp sp;

    /**
     * These three values are copied from Sp at construction and never reassigned. A login or
     * logout that happens after this object is created is not seen until a new NetControl is
     * built.
     */
    String token;
    String userId;
    String unitId;
    /**
     * Lets backLogin redirect only once for each run of 410/403 responses. backJson sets it back
     * to true after any other parsed response.
     */
    boolean isFirst = true;

    /**
     * Reads the keys "token", "userId" and "unitId" from Sp here; every later request uses these
     * copies rather than reading Sp again.
     */
    public NetControl(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
     sp=new Sp(context);
      token=   sp.getString("token");
      userId=  sp.getString("userId");
      unitId=  sp.getString("unitId");
    }

    /**
     * Checks the body's "code" before mapping it to type c. With org.json, optInt returns 0 when
     * "code" is missing or not numeric, so such bodies take the reset branch. A body that is not
     * valid JSON leaves jsonObject null, skips every check and still goes to JsonUtil.parseJson.
     * The redirect does not stop parsing: a 410 body is still mapped and returned to the caller
     * after backLogin runs.
     */
    public <T> T backJson(String json, Class<T> c) {
        JSONObject jsonObject = null;
        try {
            // If the constructor throws, only the stack trace is printed and jsonObject stays
            // null, so neither the redirect nor the flag reset happens for that body.
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            // Example: three responses with codes 410, 403, 410 on one instance call backLogin
            // three times, but only the first starts LoginActivity, because isFirst is false after
            // it. A following response with code 200 sets isFirst back to true, so a later 410
            // redirects again.
            if(jsonObject.optInt("code")==410){
                backLogin("检测到您存在异地登录，请重新登录");

            }
            else if(jsonObject.optInt("code")==403){
              backLogin("检测到您身份异常，请重新登录");
            }
            else
            {
                // Reached only for a parsed body whose code is neither 410 nor 403, including a
                // body with no code at all.
                isFirst = true;
            }
        }
        return JsonUtil.parseJson(json, c);
    }



    /**
     * Starts LoginActivity with the message under the extra key "massage" and finishes the current
     * activity, but only while isFirst is true. The flag is cleared on every call, whether or not
     * the launch happened.
     */
    private void backLogin(String massage){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra("massage",massage);
        // setFlags replaces any earlier flags and addFlags then ORs in NEW_TASK. CLEAR_TASK only
        // takes effect together with NEW_TASK, so the current task's activities are cleared and
        // LoginActivity becomes the root of a fresh task, which also lets a non-activity context
        // start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting the Intent and finishing the activity happen together, so the screen that got
        // the rejected response does not stay behind the login screen.
        if(isFirst){
            context.startActivity(intent);
            activity.finish();
            Log.e("测试返回登录的次数","isFrist");
        }
        // Cleared after every call, so further 410/403 responses on this instance do nothing until
        // backJson sees a normal code.
        isFirst = false;
    }
    /**
     * 全部订单
     *
     * @param sortType 排序方式
     */
    public void queryNoSendOrderByDistance(String sortType, String longitude,
                                           String latitude, int current, int pageSize, StringCallback stringCallback) {
        // Paged GET ordered by sortType. The coordinates are sent as the strings given, and
        // current and pageSize as ints. execute only queues the call: this method returns at once
        // and the result arrives later in stringCallback.
        GetRequest<String> request = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryNoSendOrderByDistance")
                .headers("Authorization", token)
                .params("sortType", sortType)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("current", current)
                .params("pageSize", pageSize);
        request.execute(stringCallback);
        Log.e("测试xy",longitude+"ssssss"+latitude);
    }

    /**
     * 公司登录接口
     */
    public void Login(String phone, String pwd, StringCallback stringCallback) {
        // Posts phone and password. The Authorization header still carries whatever token was
        // stored when this instance was built, which may be empty or left over from an earlier
        // session.
        PostRequest<String> request = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/login")
                .headers("Authorization", token)
                .params("phone", phone)
                .params("password", pwd);
        request.execute(stringCallback);
    }

    /**
     * 绑定阿里账号
     *
     * @param alipay   支付宝账号
     * @param code     验证码
     * @param rsa      加密后的支付宝账号
     * @param realName 真实姓名
     */
    public void alipayBinding(String alipay, String code, String rsa, String realName, StringCallback stringCallback) {
        // Sends the plain account, the verification code, rsa under "encyalipay" and realName
        // under "userName". userId comes from the stored copy, not from the caller.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/alipayBinding")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("alipay", alipay)
                .params("code", code)
                .params("encyalipay", rsa)
                .params("userName", realName);
        post.execute(stringCallback);
    }

    /**
     * 阿里提现
     *
     * @param money money
     */
    public void alipay(String money, StringCallback stringCallback) {
        // Withdrawal request: money is posted as "amount" and the stored userId as "id".
        // alipayOrder posts the same two fields to a different endpoint.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/alipay/alipay")
                .headers("Authorization", token)
                .params("amount", money)
                .params("id", userId);
        post.execute(stringCallback);
    }

    /**
     * 操作安全--添加安全事故
     *
     * @param name    事故名称
     * @param content 事故内容
     */
    public void addAccidentRecord(String name, String content, List<File> resultPicUrl, StringCallback stringCallback) {
        // Multipart post: every File in resultPicUrl is added under the same key "picurl",
        // together with the stored userId and unitId, so the record is tied to both the user and
        // the unit.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/accident/addAccidentRecord")
                .headers("Authorization", token)
                .params("name", name)
                .params("content", content)
                .params("userId", userId)
                .params("unitId", unitId)
                .addFileParams("picurl", resultPicUrl);
        post.execute(stringCallback);
    }

    /**
     * 操作安全--添加巡检情况
     *
     * @param inspectionTime    生成时间
     * @param handlingSituation 操作情况
     */
    public void addInspection(String inspectionTime, String handlingSituation, String inspectionPerson, List<File> inspectionPic, StringCallback stringCallback) {
        // The parameter names differ from the wire keys: inspectionTime goes as "insTime",
        // handlingSituation as "inspectionContent" and inspectionPerson as "inspectionEquipment".
        // Photos are file parts under "lastPicurl".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/inspection/addInspection")
                .headers("Authorization", token)
                .params("insTime", inspectionTime)
                .params("inspectionContent", handlingSituation)
                .params("inspectionEquipment", inspectionPerson)
                .params("userId", userId)
                .params("unitId", unitId)
                .addFileParams("lastPicurl", inspectionPic);
        post.execute(stringCallback);
    }

    /**
     * 操作安全--添加交接班情况
     *
     * @param handlingSituation 下一班工作内容
     * @param remark            当前工作内容
     * @param omsdId            交接班id
     * @param reatPic           注意事项图片
     */
    public void addNextShift(String handlingSituation, String remark, String omsdId, List<File> reatPic, StringCallback stringCallback) {
        // handlingSituation goes as "nextWorkContent" and remark as "currentContent". omsdId
        // identifies the shift record and the photos go under "nextPicurl". Unlike addInspection,
        // no unitId is sent.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/shiftingduty/addNextShift")
                .headers("Authorization", token)
                .params("nextWorkContent", handlingSituation)
                .params("omsdId", omsdId)
                .params("currentContent", remark)
                .params("userId", userId)
                .addFileParams("nextPicurl", reatPic);
        post.execute(stringCallback);
    }

    /**
     * 操作安全--查询下一班是否交接了
     */
    public void nextReceiveShift(String page, String pageSize, StringCallback stringCallback) {
        // Paged by unit: page is sent as "current", and the stored unitId limits the result to
        // this unit's shift records.
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/shiftingduty/nextReceiveShift")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("unitId", unitId);
        post.execute(stringCallback);
    }

    /**
     * 运维合同--查询运维合同列表
     */
    public void queryContractByUnitId(String page, String pageSize, StringCallback stringCallback) {
        // Same paging fields as nextReceiveShift, with the stored unitId choosing which unit's
        // contracts come back.
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/operationmanagecontract/queryContractByUnitId")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("unitId", unitId);
        post.execute(stringCallback);
    }

    /**
     * 在线运维列表
     */
    public void queryOnlineOperationByUnitId(String current, String pageSize, StringCallback stringCallback) {
        // Paged list limited by the stored unitId. current and pageSize are passed through as
        // strings without checks.
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/onlineoperation/queryOnlineOperationByUnitId")
                .headers("Authorization", token)
                .params("current", current)
                .params("pageSize", pageSize)
                .params("unitId", unitId);
        post.execute(stringCallback);
    }

    /**
     * 查询运维合同--详情
     */
    public void queryContractDetail(String contractId, StringCallback stringCallback) {
        // Only the contract id and the token header are sent; the detail comes back through the
        // callback.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/operationmanagecontract/queryContractDetail")
                .headers("Authorization", token)
                .params("contractId", contractId);
        get.execute(stringCallback);
    }

    /**
     * 查询在线运维--详情
     */
    public void queryOnlineOperationDetail(String onlineId, StringCallback stringCallback) {
        // Detail lookup keyed by onlineId alone, with no user or unit id.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/onlineoperation/queryOnlineOperationDetail")
                .headers("Authorization", token)
                .params("onlineId", onlineId);
        get.execute(stringCallback);
    }

    /**
     * 添加运维合同
     *
     * @param contractContent 情况描述
     * @param contractName    合同名字
     * @param endTime         结束时间
     * @param beginTime       开始时间
     * @param resultPicUrl    认证图片
     */
    public void addContract(String contractContent, String contractName, String endTime, String beginTime, List<File> resultPicUrl, StringCallback stringCallback) {
        // contractName goes as "conTitle" and beginTime as "startTime". The stored unitId ties the
        // new contract to the unit, and each picture becomes a "picurl" file part.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/operationmanagecontract/addContract")
                .headers("Authorization", token)
                .params("contractContent", contractContent)
                .params("conTitle", contractName)
                .params("endTime", endTime)
                .params("startTime", beginTime)
                .params("unitId", unitId)
                .addFileParams("picurl", resultPicUrl);
        post.execute(stringCallback);
    }

    /**
     * 添加在线运维
     *
     * @param installCompany       安装单位
     * @param type                 产品型号
     * @param companyName          产品厂家
     * @param powerPlant           实装数量
     * @param powerTransformerName 电站名称
     * @param reatPic              认证图片
     */
    public void addOnlineOperation(String installCompany, String type, String companyName, String powerPlant, String powerTransformerName, List<File> reatPic, StringCallback stringCallback) {
        // The wire keys do not follow the parameter names: installCompany goes as "companyName",
        // companyName as "equipmentName", type as "equipmentModel" and powerPlant as
        // "equipmentQuantity". Pictures are "picurl" file parts.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/onlineoperation/addOnlineOperation")
                .headers("Authorization", token)
                .params("companyName", installCompany)
                .params("equipmentModel", type)
                .params("equipmentName", companyName)
                .params("equipmentQuantity", powerPlant)
                .params("powerTransformerName", powerTransformerName)
                .params("unitId", unitId)
                .addFileParams("picurl", reatPic);
        post.execute(stringCallback);
    }

    /**
     * 编辑运维合同
     *
     * @param id             合同id
     * @param comTime        合同结束时间
     * @param comDate        合同起始时间
     * @param resultPicUrl   认证图片
     */
    public void editContract(String id, String comTime, String comDate, List<File> resultPicUrl, StringCallback stringCallback) {
        // id is posted under the key "editContract", comTime as "endTime" and comDate as
        // "startTime". New pictures go as "picurl" file parts.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/operationmanagecontract/editContract")
                .headers("Authorization", token)
                .params("editContract", id)
                .params("endTime", comTime)
                .params("startTime", comDate)
                .addFileParams("picurl", resultPicUrl);
        post.execute(stringCallback);
    }

    /**
     * 编辑在线运维
     *
     * @param installCompany 安装单位
     * @param type           产品型号
     * @param companyName    产品厂家
     * @param powerPlant     实装数量
     * @param id             在线运维id（未提交）
     * @param resultPicUrl   认证图片
     */
    public void editOnlineOperation(String installCompany, String type, String companyName, String powerPlant, String id, List<File> resultPicUrl, StringCallback stringCallback) {
        // Uses the same key mapping as addOnlineOperation, except that powerTransformerName is not
        // sent.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/onlineoperation/editOnlineOperation")
                .headers("Authorization", token)
                .params("companyName", installCompany)
                .params("equipmentModel", type)
                .params("equipmentName", companyName)
                .params("equipmentQuantity", powerPlant)
                .params("unitId", unitId)
                .addFileParams("picurl", resultPicUrl);
        post.execute(stringCallback);
    }

    /**
     * 交接班--查询我的交接班情况
     *
     * @param page           当前页
     * @param pageSize       每页数量
     */
    public void myNextReceiveShift(String page, String pageSize, StringCallback stringCallback) {
        // Paged like nextReceiveShift, but limited by the stored userId instead of unitId, so only
        // this user's handovers come back.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/operationmanage/shiftingduty/myNextReceiveShift")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        get.execute(stringCallback);
    }

    /**
     * 交接班--接收交接班
     *
     * @param worlId 交接班id
     */
    public void addReceiveShift(String worlId, StringCallback stringCallback) {
        // Posts the shift id as "omsdId" with the stored userId as "receiveId", which records this
        // user as the one taking over the shift.
        PostRequest<String> get = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/operationmanage/shiftingduty/addReceiveShift")
                .headers("Authorization", token)
                .params("omsdId", worlId)
                .params("receiveId", userId);
        get.execute(stringCallback);
    }

    /**
     * 实名认证图片上传
     *
     * @param name           真实姓名
     * @param ids            身份证号
     * @param file           图片
     */
    public void imgUpload(String name, String ids, File file, StringCallback stringCallback) {
        // Multipart post: the single File goes under "img", ids as "idcardNumber", name as
        // "realName" and the stored userId as "id".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/imgUpload")
                .headers("Authorization", token)
                .params("idcardNumber", ids)
                .params("realName", name)
                .params("id", userId)
                .params("img", file);
        post.execute(stringCallback);
    }

    /**
     * 支付宝支付
     *
     * @param money money
     */
    public void alipayOrder(String money, StringCallback stringCallback) {
        // Same fields as alipay, amount and id, but posted to the order endpoint rather than the
        // withdrawal one.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/alipay/alipayOrder")
                .headers("Authorization", token)
                .params("amount", money)
                .params("id", userId);
        post.execute(stringCallback);
    }

    /**
     * 微信支付
     *
     * @param goodsid 金额
     * @param userIP  用户ip
     */
    public void payment(String assName, String goodsid, String userIP, String workOrderId, StringCallback stringCallback) {
        // goodsid is sent as the "money" field and userIP as "userIp". The stored userId is added
        // last, so the caller never passes a user id.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/weixin/payment")
                .headers("Authorization", token)
                .params("assName", assName)
                .params("money", goodsid)
                .params("userIp", userIP)
                .params("workOrderId", workOrderId)
                .params("userId", userId);
        post.execute(stringCallback);
    }

    /**
     * 查询帖子列表
     */
    public void queryBbs(int page, int pageSize, StringCallback stringCallback) {
        // Paged post list. No user id is sent, only the token header.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryBbs")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize);
        get.execute(stringCallback);
    }

    /**
     * 查询年电费花费
     */
    public void getMyElectricityYearInformation(StringCallback stringCallback) {
        // Sends only the stored userId; the per-year figures come back in the callback.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getMyElectricityYearInformation")
                .headers("Authorization", token)
                .params("userId",userId);
        get.execute(stringCallback);
    }

    /**
     * 查询月电费花费
     */
    public void getMyElectricityCost(int year, StringCallback stringCallback) {
        // year is sent as an int alongside the stored userId.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getMyElectricityCost")
                .headers("Authorization", token)
                        .params("userId",userId)
                .params("year",year);
        get.execute(stringCallback);
    }

    /**
     * 查询用电量
     */
    public void getMyElectricityInformation(StringCallback stringCallback) {
        // Usage query keyed only by the stored userId.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getMyElectricityInformation")
                .headers("Authorization", token)
                .params("userId",userId);
        get.execute(stringCallback);

    }

    /**
     * 查询年份
     */
    public void getYear(StringCallback stringCallback) {
        // Sends the token header only, with no user or unit id.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getYear")
                .headers("Authorization", token);
        get.execute(stringCallback);

    }

    /**
     * 查询充值的月份
     */
    public void getPaymentYear(StringCallback stringCallback) {
        // Keyed by the stored userId, like the other electricity queries.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getPaymentYear")
                .headers("Authorization", token)
                .params("userId",userId);
        get.execute(stringCallback);

    }

    /**
     * 获取月使用情况
     *
     * @param page     年份
     * @param pageSize 月份
     */
    public void getMyElectricityMonthInformation(int page, int pageSize, StringCallback stringCallback) {
        // The parameter names do not match the wire keys: page is sent as "year" and pageSize as
        // "month". For example, passing 7 as pageSize asks for month 7 of the given year.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getMyElectricityMonthInformation")
                .headers("Authorization", token)
                .params("year", page)
                .params("month", pageSize)
                .params("userId",userId);
        get.execute(stringCallback);

    }

    /**
     * 支付宝支付状态
     */
    public void notify(String orderno, StringCallback stringCallback) {
        // orderno is sent under the key "wxOrder"; only the order number and token are sent.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/api/alipay/notify")
                .headers("Authorization", token)
                .params("wxOrder", orderno);
        get.execute(stringCallback);

    }

    /**
     * 绑定ax手机号
     */
    public void bindPhoneAXB(String bottomPhone, String topPhone, StringCallback stringCallback) {
        // topPhone fills "publisherPhone" and bottomPhone fills "receiverPhone", so the argument
        // order is the reverse of the key order.
        PostRequest<String> get = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/bindPhoneAXB")
                .headers("Authorization", token)
                .params("publisherPhone", topPhone)
                .params("receiverPhone", bottomPhone);
        get.execute(stringCallback);

    }

    /**
     * 查询星级
     */
    public void queryUserLevel(StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUserLevel")
                .headers("Authorization", token)
                .params("userId",userId);
        get.execute(stringCallback);
    }

    /**
     * 充值查询支付状态
     */
    public void queryUserPayStatus(String orderNO, StringCallback stringCallback) {
        // Posts only the order number; no user id.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/alipay/queryUserPayStatus")
                .headers("Authorization", token)
                .params("orderNo", orderNO);
        post.execute(stringCallback);
    }

    /**
     * 查询阿里支付状态
     */
    public void queryUserPayStatusByWorkOrder(String orderNO, String workId, StringCallback stringCallback) {
        // Same as queryUserPayStatus, plus the work order id for payments tied to a work order.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome//api/alipay/queryUserPayStatusByWorkOrder")
                .headers("Authorization", token)
                .params("orderNo", orderNO)
                .params("workOrderId", workId);
        post.execute(stringCallback);
    }

    /**
     * 查询是否绑定电卡
     */
    public void queryIsbindingMyElectricity(StringCallback stringCallback) {
        // Keyed only by the stored userId; the callback gets the binding state.
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryIsbindingMyElectricity")
                .headers("Authorization", token)
                        .params("userId",userId);
        get.execute(stringCallback);
    }

    /**
     * 绑定电卡
     */

    public void bindingMyElectricity(String address, String bottomPhone, StringCallback stringCallback) {
        // address is sent as "detailAddress" and bottomPhone as "homeNumber", together with the
        // stored userId.
        PostRequest<String> get = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/bindingMyElectricity")
                .headers("Authorization", token)
                .params("userId",userId)
                .params("detailAddress", address)
                .params("homeNumber", bottomPhone);
        get.execute(stringCallback);

    }

    /**
     * 维修接口
     */

    public void userRepair(String bottomPhone, String phone, String content, List<File> file, String reatPic, String address, StringCallback stringCallback) {
        // file.size() runs before any request is built, so file must be non-null here or the call
        // fails with a NullPointerException.
        Log.e("测试数组长度", "长度为" + file.size());
        // The arguments map to keys by position, not by name: bottomPhone becomes "homeNumber",
        // content becomes "realName" and the String reatPic becomes "repairRemark". The photos in
        // file are added as "repairPic" file parts.
        PostRequest<String> get = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/userRepair")
                .headers("Authorization", token)
                .params("userId",userId)
                .params("phoneNumber", phone)
                .params("realName", content)
                .addFileParams("repairPic", file)
                .params("repairRemark", reatPic)
                .params("detailAddress", address)
                .params("homeNumber", bottomPhone);
        get.execute(stringCallback);
    }

    /**
     * 企业注册
     *
     * @param files 依次为营业执照、身份证正面、身份证反面
     */
    public void registerCompany(List<File> files, String password, String againPassword, String validateCode, String unitsName, String realName, String phone, StringCallback stringCallback) {
        // files must hold at least three entries: index 0 the business licence, 1 the ID front, 2
        // the ID back. With fewer, files.get throws IndexOutOfBoundsException before any request
        // is sent. "type" 0 and "elecType" 1 are fixed values.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/registerCompany")
                .headers("Authorization", token)
                .params("phone", phone)
                .params("businessCard", files.get(0))
                .params("type", 0)
                .params("elecType", 1)
                .params("password", password)
                .params("againPassword", againPassword)
                .params("validateCode", validateCode)
                .params("realName", realName)
                .params("idcardBack", files.get(2))
                .params("idcardFont", files.get(1))
                .params("unitsName", unitsName);
        post.execute(stringCallback);
    }

    /**
     * 子电力公司注册
     */
    public void registerChildElectricityCompany(String address, String againPassword, String password, String phone, String realName, String unitId, String validateCode, StringCallback stringCallback) {
        // Sent without the Authorization header. unitId here is the method argument, which shadows
        // the stored field. "type" is fixed at 0.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/registerChildElectricityCompany")
                .params("address", address)
                .params("againPassword", againPassword)
                .params("password", password)
                .params("phone", phone)
                .params("realName", realName)
                .params("type", 0)
                .params("unitId", unitId)
                .params("validateCode", validateCode);
        post.execute(stringCallback);
    }

    /**
     * 查询单位列表
     */
    public void queryUnits(StringCallback stringCallback) {
        // Built and executed in one chain with no header and no params, so it does not depend on
        // the stored token.
        OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUnits").execute(stringCallback);
    }

    /**
     * 根据用户id来查询他的信息
     */
    public void getUserInfo(  StringCallback stringCallback) {

        // Fetches the profile of the stored userId, which is sent under "id".
        GetRequest<String> get = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome//getUserInfo")
                .headers("Authorization", token)
                .params("id", userId);
        get.execute(stringCallback);
    }

    /**
     * 查询消息列表
     *
     * @param current        当前第几页
     * @param pageSize       当前页数据个数
     */
    public void queryUerList(int current, int pageSize, StringCallback stringCallback) {
        // Paged message list for the stored user; current and pageSize are ints.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUerList")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("current", current)
                .params("pageSize", pageSize);
        s.execute(stringCallback);
    }

    /**
     * 更新消息状态
     *
     * @param id    消息id
     */
    public void updateUerNews(int id, StringCallback stringCallback) {
        // Marks a single message, given by its int id, for the stored userId.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/updateUerNews")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("id", id);
        s.execute(stringCallback);
    }

    /**
     * 将消息全部已读
     */
    public void uerNewsReaded(StringCallback stringCallback) {
        // Takes no message id: the request covers every message of the stored user.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/uerNewsReaded")
                .headers("Authorization", token)
                .params("userId", userId);
        s.execute(stringCallback);
    }

    /**
     * 删除消息
     */
    public void deleteUerList(String id, StringCallback stringCallback) {
        // The single String id is sent under the plural key "ids", with the stored userId.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/deleteUerList")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("ids", id);
        s.execute(stringCallback);
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
    }


    /**
     * 用户提现
     */
    public void userWithdraw(String phoneNumber, String alipay, String smsCode, String withdraw, int atmType, StringCallback stringCallback) {
        // atmType is the only int field. withdraw carries the amount as a string and smsCode the
        // code sent to phoneNumber.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/userWithdraw")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("alipay", alipay)
                .params("phoneNumber", phoneNumber)
                .params("smsCode", smsCode)
                .params("withdraw", withdraw)
                .params("atmType", atmType);
        s.execute(stringCallback);
    }
    /**
     * 查询是否绑定
     */
    public void userIsBind( StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/userIsBind")
                .headers("Authorization", token)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 发送短信验证码
     *
     * @param alipay phone 电话号
     */
    public void sendSms( String alipay,StringCallback stringCallback) {
        // Same endpoint as sendSmsType with sendType fixed at 1. The alipay argument is sent as
        // "phoneNumber".
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/sendSms")
                .headers("Authorization", token)
                .params("sendType", 1)
                        .params("phoneNumber", alipay);
        s.execute(stringCallback);
    }
    /**
     * 发送短信验证码
     *
     * @param sendType 验证码类型
     * @param phoneNumber 电话号
     */
    public void sendSmsType( String phoneNumber,int sendType,StringCallback stringCallback) {
        // The caller chooses sendType here; sendSms is this call with 1.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/sendSms")
                .headers("Authorization", token)
                .params("sendType", sendType)
                .params("phoneNumber", phoneNumber);
        s.execute(stringCallback);
    }
    /**
     * 查询是否提交认证
     */
    public void queryUserCertification( StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUserCertification")
                .headers("Authorization", token)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 判断工单状态
     */
    public void queryWorkOrderStatus( int workOrder,StringCallback stringCallback) {
        // workOrder is an int here, while WorkOrderDetail takes the id as a String.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryWorkOrderStatus")
                .headers("Authorization", token)
                .params("workOrderId", workOrder);
        s.execute(stringCallback);
    }
    /**
     * 查询详情
     */
    public void WorkOrderDetail( String workOrder,StringCallback stringCallback) {
        // Sends only the work order id and the token.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/WorkOrderDetail")
                .headers("Authorization", token)
                .params("workOrderId", workOrder);
        s.execute(stringCallback);
    }

    /**
     * 查询待审核的工单
     */
    public void queryToBeConfirmedWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Limited to orders where the stored userId is the publisher, with a fixed "status" of 4;
        // page is sent as "current".
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryToBeConfirmedWorkOrder")
                .headers("Authorization", token)
                .params("publisherId", userId)
                .params("pageSize", pageSize)
                .params("status", 4)
                .params("current", page);
        s.execute(stringCallback);
    }
    /**
     * 查询我资源待收款的工单(已提交到发布者的工单)
     */
    public void queryMyToBeSettleWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Limited by the stored userId as "receiverId"; no status field is sent.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome//queryMyToBeSettleWorkOrder")
                .headers("Authorization", token)
                .params("receiverId", userId)
                .params("pageSize", pageSize)
                .params("current", page);
        s.execute(stringCallback);
    }


    /**
     * 查询我的待确认工单
     */
    public void queryMyPendingWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Same endpoint as queryMyPendingWorkOrderPublisher. This one sends the stored userId as
        // "receiverId" and the other sends it as "publisherId"; both use status 4.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyPendingWorkOrder")
                .headers("Authorization", token)
                .params("receiverId", userId)
                .params("pageSize", pageSize)
                .params("status", 4)
                .params("current", page);
        s.execute(stringCallback);
    }

    /**
     *  查询我的已结算工单
     */
    public void queryMySettledWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Paged and limited by the stored userId as receiver, with no status field.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome//queryMySettledWorkOrder")
                .headers("Authorization", token)
                .params("receiverId", userId)
                .params("pageSize", pageSize)
                .params("current", page);
        s.execute(stringCallback);
    }
    /**
     * 查询我的邀请
     */
    public void queryMyReceiver(int page, int pageSize, StringCallback stringCallback) {
        // Paged and limited by the stored userId as "receiverId".
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyReceiver")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("receiverId", userId);
        s.execute(stringCallback);
    }
    /**
     *  查询我的账户明细
     */
    public void queryMyAccountDetail(int page, int pageSize, StringCallback stringCallback) {
        // Paged account entries for the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyAccountDetail")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("pageSize", pageSize)
                .params("current", page);
        s.execute(stringCallback);
    }

    /**
     *  查询即将开始的工单
     */
    public void queryPublisherToBeStarted(int page, int pageSize, StringCallback stringCallback) {
        // Fixed "status" of 1, with the stored userId sent as "userId" rather than "publisherId".
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryPublisherToBeStarted")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("status", 1)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     *  查询我的待完成工单
     */
    public void queryMyToBeCompletedWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Fixed "status" of 3, limited by the stored userId as receiver.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyToBeCompletedWorkOrder")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("receiverId", userId)
                .params("status", 3);
        s.execute(stringCallback);
    }

    //——//——//——//——//——//——//——//——//——//——//——//——//——//——//——//——//——/发布者

    /**
     * 查询我的评价
     */
    public void queryNoEvaluate(int page, int pageSize, StringCallback stringCallback) {
        // Paged and keyed by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryNoEvaluate")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }


    /**
     * 发布者
     * 查询已评论列表
     */
    public void queryNoEvaluateByPublisherId(int page, int pageSize, StringCallback stringCallback) {
        // Same fields as queryNoEvaluate, sent to the publisher-side endpoint.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryNoEvaluateByPublisherId")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 发布者
     * 查询我发布待完成工单
     */
    public void queryMyToBeCompletedWorkOrderByPublisherId(int page, int pageSize, StringCallback stringCallback) {
        // Publisher-side version of queryMyToBeCompletedWorkOrder: same status 3, but the stored
        // userId is sent as "publisherId".
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyToBeCompletedWorkOrderByPublisherId")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("publisherId", userId)
                .params("status", 3);
        s.execute(stringCallback);
    }
    /**
     * 发布者
     * 查询我发布的待确认工单
     */
    public void queryMyPendingWorkOrderPublisher(int page, int pageSize, StringCallback stringCallback) {
        // Shares its endpoint with queryMyPendingWorkOrder. Sending "publisherId" instead of
        // "receiverId" is the only difference between the two requests.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyPendingWorkOrder")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("publisherId", userId)
                .params("status", 4);
        s.execute(stringCallback);
    }

    /**
     * 查询所有资源列表
     */
    public void queryAllReceiver(int page, int pageSize, StringCallback stringCallback) {
        // Paged and keyed by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryAllReceiver")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 查询我的邀请资源
     */
    public void queryAllPublisher(int page, int pageSize, StringCallback stringCallback) {
        // Same paging and userId fields as queryAllReceiver, sent to a different endpoint.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryAllPublisher")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 查询待支付列表
     */
    public void queryNeedToPay(int page, int pageSize, StringCallback stringCallback) {
        // Paged and keyed by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryNeedToPay")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     *  --查询我发布的工单
     */
    public void queryMyWorkOrder(int page, int pageSize, StringCallback stringCallback) {
        // Limited by the stored userId as "publisherId".
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMyWorkOrder")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("publisherId", userId);
        s.execute(stringCallback);
    }

    /**
     *  查询资源提现明细
     */
    public void queryReceiverIdAccountDetail(int page, int pageSize, StringCallback stringCallback) {
        // Paged and keyed by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryReceiverIdAccountDetail")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     *  查询发布者资金明细
     */
    public void queryPublisherIdAccountDetail(int page, int pageSize, StringCallback stringCallback) {
        // Same fields as queryReceiverIdAccountDetail, sent to the publisher-side endpoint.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryPublisherIdAccountDetail")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /**
     * 查询我的证书列表
     */
    public void queryOperationCertification(int page, int pageSize, StringCallback stringCallback) {
        // Paged and keyed by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryOperationCertification")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", pageSize)
                .params("userId", userId);
        s.execute(stringCallback);
    }

    /**
     * 开始工单
     *
     * @param orId 工单id
     */
    public void startWorkOrder( int orId,StringCallback stringCallback) {
        // Sent as a GET even though it changes state: the stored userId goes as "receiverId" with
        // the int work order id.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/startWorkOrder")
                .headers("Authorization", token)
                .params("receiverId", userId)
                .params("workOrderId", orId);
        s.execute(stringCallback);
    }

    /**
     * 电费充值
     *
     * @param chargeParctical 金额
     */
    public void userPayElectricityBill(String chargeParctical,StringCallback stringCallback) {
        // chargeParctical is the amount string, sent as "electricMoney" with the stored userId.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/userPayElectricityBill")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("electricMoney", chargeParctical);
        s.execute(stringCallback);
    }

    /**
     * Forwards trade_no as "outTradeNo" and total_amount as "money", with the stored userId, to
     * the balance-payment endpoint. Neither value is checked here.
     */
    public void userMoneyPay(String trade_no, String total_amount,StringCallback stringCallback) {
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/alipay/userMoneyPay")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("outTradeNo", trade_no)
                .params("money", total_amount);
        s.execute(stringCallback);
    }

    /**
     * 用户认证上传
     * picBack   反面
     * picFront    正面
     */
    public void userOperationCertificateUpload(int certification, File picture1, File picture2,StringCallback stringCallback) {
        // picture1 is sent as "picBack" and picture2 as "picFront", each as a file part.
        // certification becomes the int "operationId".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/userOperationCertificateUpload")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("operationId", certification)
                .params("picBack", picture1)
                .params("picFront", picture2);
        post.execute(stringCallback);
    }

    /**
     * 头像上传
     *
     * @param file     图片
     */
    public void headPhotoUpload(File file,StringCallback stringCallback) {
        // A single file part under the key "HeadImage", with the stored userId.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/headPhotoUpload")
                .headers("Authorization", token)
                .params("userId", userId)
                .params("HeadImage", file);
        post.execute(stringCallback);
    }

    /**
     * 结算工单
     * @param productPictures 提交到发布者的图片
     * @param review   提交到发布者的评价
     * @param workOrderId     提交到发布者的工单id
     */
    public void StatementWorkOrder(int workOrderId, String review, File productPictures,StringCallback stringCallback){
        // review goes as "remark" and productPictures as a single file under "evaluatePicurl". The
        // stored userId acts as the receiver submitting the work.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome//StatementWorkOrder")
                .headers("Authorization", token)
                .params("receiverId", userId)
                .params("remark", review)
                .params("evaluatePicurl", productPictures)
                .params("workOrderId", workOrderId);
        post.execute(stringCallback);
    }

    /**
     *  完成工单
     * @param workOrderId    发布者的工单id
     */
    public void confirmCompletionWorkOrder(int workOrderId,StringCallback stringCallback) {
        // GET with the stored userId as "publisherId" and the int work order id.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/confirmCompletionWorkOrder")
                .headers("Authorization", token)
                .params("publisherId", userId)
                .params("workOrderId", workOrderId);
        s.execute(stringCallback);
    }

    /**
     * 查看资源方上传的产品图片
     * @param receiverId  资源方id
     * @param workOrderId    工单id
     */
    public void checkEvaluatePic(int workOrderId,String receiverId,StringCallback stringCallback) {
        // The stored userId is the publisher; receiverId comes from the caller and picks whose
        // pictures to return.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/checkEvaluatePic")
                .headers("Authorization", token)
                .params("publisherId", userId)
                .params("receiverId", receiverId)
                .params("workOrderId", workOrderId);
        s.execute(stringCallback);
    }

    /**
     * 关闭工单
     * @param workOrderId 工单id
     */
    public void closeWorkOrder(int workOrderId,StringCallback stringCallback) {
        // GET with the stored userId as "publisherId" and the work order id.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/closeWorkOrder")
                .headers("Authorization", token)
                .params("publisherId", userId)
                .params("workOrderId", workOrderId);
        s.execute(stringCallback);
    }

    /**
     * 查询工单数量
     */
    public void queryReceiverWorkOrderCount(StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryReceiverWorkOrderCount")
                .headers("Authorization", token)
                .params("userId", userId);
        s.execute(stringCallback);
    }

    /**
     * 技能报表
     */
    public void queryUserSkillReport(StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUserSkillReport")
                .headers("Authorization", token)
                .params("userId", userId);
        s.execute(stringCallback);
    }

    /**
     * 查询个人待结算的工单
     */
    public void queryMySettledWorkOrder2(int workOrderId,StringCallback stringCallback) {
        // "isSettlement" is fixed at 0. Only the work order id is sent, with no user id.
        GetRequest<String> s = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryMySettledWorkOrder2")
                .headers("Authorization", token)
                .params("isSettlement", 0)
                .params("workOrderId", workOrderId);
        s.execute(stringCallback);
    }

    /**
     * 上传工作图片
     * @param picurl 图片
     */
    public void workOrderimgUpload(File picurl,StringCallback stringCallback) {
        // Single file part under "picurl", with no user or work order id attached.
        PostRequest<String> s = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/workOrderimgUpload")
                .headers("Authorization", token)
                .params("picurl", picurl);
        s.execute(stringCallback);
    }

    /**
     * 发布者评论，picurl 为空时不上传图片
     */
    public void publisherEvaluateWorkOrder(int workOrderId, int ability, int attitude, int efficiency, int quality, File picurl, String remark, StringCallback stringCallback) {
         // Both branches build the same request except for the "picurl" part. A null picurl leaves
         // the part out instead of passing null to params. The four rating ints are forwarded as
         // given, with no range check.
         if(picurl == null){
            PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/publisherEvaluateWorkOrder")
                    .headers("Authorization", token)
                    .params("workOrderId", workOrderId)
                    .params("ability", ability)
                    .params("attitude", attitude)
                    .params("efficiency", efficiency)
                    .params("quality", quality)
                    .params("remark", remark)
                    .params("userId", userId);

            s.execute(stringCallback);
        }else{
             // Reached only with a non-null picurl, which is added as a file part after the rating
             // fields.
             PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/publisherEvaluateWorkOrder")
                     .headers("Authorization", token)
                     .params("workOrderId", workOrderId)
                     .params("ability", ability)
                     .params("attitude", attitude)
                     .params("efficiency", efficiency)
                     .params("quality", quality)
                     .params("remark", remark)
                     .params("userId", userId)
                     .params("picurl", picurl);

             s.execute(stringCallback);
        }

    }

    /**
     * 资源方评论，picurl 为空时不上传图片
     */
    public void receiverEvaluateWorkOrder(int workOrderId,  File picurl, String remark, StringCallback stringCallback) {
        // Each field is logged before sending, including the stored userId and the string form of
        // picurl ("null" when there is no picture).
        Log.e("workOrderId",String.valueOf(workOrderId));
        Log.e("remark",remark);
        Log.e("userId",userId);
        Log.e("picurl",String.valueOf(picurl));
        // Same null-picture split as publisherEvaluateWorkOrder, but only remark and the work
        // order id are sent, with no ratings.
        if(picurl == null){
            PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/receiverEvaluateWorkOrder")
                    .headers("Authorization", token)
                    .params("workOrderId", workOrderId)
                    .params("remark", remark)
                    .params("userId", userId);

            s.execute(stringCallback);
        }else{
            PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/receiverEvaluateWorkOrder")
                    .headers("Authorization", token)
                    .params("workOrderId", workOrderId)
                    .params("remark", remark)
                    .params("userId", userId)
                    .params("picurl", picurl);
            s.execute(stringCallback);
        }

    }
    /*
     * 发布者支付工单
     * */
    public void payWorkOrderByPublisherId(String workOrderId, StringCallback stringCallback) {
        // "status" is sent as the string "2". Only the work order id goes with it; no user id is
        // sent.
        PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome//payWorkOrderByPublisherId")
                .headers("Authorization", token)
                    .params("status", "2")
                    .params("workOrderId", workOrderId);
            s.execute(stringCallback);
    }
    /*
     * 抢单
     * */
    public void grabWorkOrder_2(String workOrderId, StringCallback stringCallback) {
        // Claims the order for the stored userId, sent as "receiverId".
        PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/grabWorkOrder_2")
                .headers("Authorization", token)
                .params("workOrderId", workOrderId)
                .params("receiverId", userId);
        s.execute(stringCallback);
    }
    /*
    * 查询微信余额支付状态
    * */
    public void queryUserWXCStatus(String out_trade_no, StringCallback stringCallback) {
        // out_trade_no is sent as "orderNo" with the stored userId.
        PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/wxpay/queryUserWXCStatus")
                .headers("Authorization", token)
                .params("orderNo", out_trade_no)
                .params("userId", userId);
        s.execute(stringCallback);
    }
    /*
     * 微信余额充值
     * */
    public void wxRecharge(int money, StringCallback stringCallback) {
        // money is an int here, unlike the String amount used by alipay. The stored userId goes as
        // "id".
        PostRequest<String> s= OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/api/wxpay/wxRecharge")
                .headers("Authorization", token)
                .params("amount", money)
                .params("id", userId);
        s.execute(stringCallback);
    }
    /**
     * 查询视频列表
     *
     * @param categotyId 关键字
     */
    public void queryVideoList(int page, int pageSize, String categotyId, StringCallback stringCallback) {
        // categotyId is sent as the search field "keyWord". Paging uses "current" and "pageSize".
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryVideoList")
                .headers("Authorization", token)
                .params("current", page)
                .params("keyWord", categotyId)
                .params("pageSize", pageSize);
        post.execute(stringCallback);
    }

    /**
     * 绑定微信帐号
     *
     * @param code          验证码
     * @param wechatpay     微信账号
     * @param encyWechatpay 加密后的微信账号
     */
    public void wechatpayBinding(  String code, String wechatpay,String encyWechatpay, StringCallback stringCallback) {
        // Sends the plain account, encyWechatpay under "encywechatpay" and the verification code,
        // with the stored userId.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/wechatpayBinding")
                .headers("Authorization", token)
                .params("userId",userId)
                .params("wechatpay", wechatpay)
                .params("encywechatpay",encyWechatpay)
                .params("code",  code);
        post.execute(stringCallback);
    }
    /**
     * 查询是否绑定微信
     */
    public void queryUserIsBindWechat(  StringCallback stringCallback) {
        // Keyed only by the stored userId.
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUserIsBindWechat")
                .headers("Authorization", token)
                .params("userId",userId);
        post.execute(stringCallback);
    }
    /**
     * 验证码---邮箱--
     */
    public void sendEmail(   String content, StringCallback stringCallback) {
        // content is the email address, sent under "email".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/sendEmail")
                .headers("Authorization", token)
                .params("email",content);
        post.execute(stringCallback);
    }

    /**
     * 验证码--手机-
     */
    public void checkSendSms(String phone, String content, StringCallback stringCallback) {
        // Checks a code: phone is sent as "phoneNumber" and content as "smsCode".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/checkSendSms")
                .headers("Authorization", token)
                .params("phoneNumber", phone)
                .params("smsCode", content);
        post.execute(stringCallback);
    }
    /**
     * 校验邮箱验证码
     */
    public void checkSendEmailCode(String phone, String content, StringCallback stringCallback) {
        // Checks an email code: the phone parameter carries the address, sent as "email", and the
        // code still goes under "smsCode".
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/checkSendEmailCode")
                .headers("Authorization", token)
                .params("email", phone)
                .params("smsCode", content);
        post.execute(stringCallback);
    }
    /**
     * 发布工单
     */
    public void publishOrder(String totalOrderPerson, String totalDay, String totalOrderMoney, String endTime, String latitude, String longitude, String phone, String city, String taskId, String startTime, String detailAddress, String taskRemark, String realName, String publisherId,
                             List picurl, int payType, StringCallback stringCallback) {
        // publisherId comes from the caller rather than the stored userId. picurl is a raw List
        // handed to addFileParams, so its elements are used as File objects. payType is the only
        // int field; all other values are forwarded as strings unchanged.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/publishOrder")
                .headers("Authorization", token)
                .params("totalOrderPerson", totalOrderPerson)
                .params("totalDay", totalDay)
                .params("totalOrderMoney", totalOrderMoney)
                .params("endTime", endTime)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("phone", phone)
                .params("city", city)
                .params("realName", realName)
                .params("startTime", startTime)
                .params("taskId", taskId)
                .params("taskRemark", taskRemark)
                .params("detailAddress", detailAddress)
                .params("publisherId", publisherId)
                .addFileParams("picurl", picurl)
                .params("payType", payType);
        post.execute(stringCallback);
    }

    /**
     * 1.发布者评价列表
     */
    public void queryPublisherIdEvaluateList(String page, String agent1, StringCallback stringCallback) {
        // agent1 is sent as "pageSize" and page as "current", with the stored userId.
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryPublisherIdEvaluateList")
                .headers("Authorization", token)
                .params("current", page)
                .params("pageSize", agent1)
                .params("userId",userId);
        post.execute(stringCallback);
    }

    /**
     * 2.评价详情
     */
    public void queryUserEvaluateDetail(String page, StringCallback stringCallback) {
        // The page argument holds the evaluation id, which is sent as "userEvaluateId".
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/queryUserEvaluateDetail")
                .headers("Authorization", token)
                .params("userEvaluateId", page);
        post.execute(stringCallback);
    }
    /**
     * 3.工单详情
     */
    public void WorkOrderDetailById(String page, StringCallback stringCallback) {
        // The page argument holds the work order id, which is sent as "workOrderId".
        GetRequest<String> post = OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/WorkOrderDetailById")
                .headers("Authorization", token)
                .params("workOrderId", page);
        post.execute(stringCallback);
    }

    /**
     * 4.工单支付
     */
    public void payWorkOrderByWOrkOrderId(String payType, String paymentId, String totalOrderMoney, String workOrderId, StringCallback stringCallback) {
        // All four values are strings forwarded unchanged; no user id is sent.
        PostRequest<String> post = OkGo.<String>post("http://www.ehome-api.example:5882/lgehome/payWorkOrderByWOrkOrderId")
                .headers("Authorization", token)
                .params("payType", payType)
                .params("paymentId", paymentId)
                .params("totalOrderMoney", totalOrderMoney)
                .params("workOrderId", workOrderId);
        post.execute(stringCallback);
    }
    /**
     * 查询版本
     */
    public void getVersion(StringCallback stringCallback) {
        // No header and no params, like queryUnits, so it can run before any token is stored.
        OkGo.<String>get("http://www.ehome-api.example:5882/lgehome/getVersion").execute(stringCallback);
    }
}
