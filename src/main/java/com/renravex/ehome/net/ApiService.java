/*
 * Declares backend calls as a Retrofit interface. Each method's annotations set the HTTP verb and
 * a path, which is resolved against the base URL of the Retrofit instance built from it. The
 * parameter annotations place arguments in the path, query string, form body, multipart parts or
 * Authorization header. Every method returns an RxJava Observable, mostly of BaseHttpResponse
 * wrapping a bean, so an RxJava call adapter must be registered; with the usual adapter, the
 * request starts on subscription. Calls that need a login take the token as an argument on each
 * call, and no method stores it.
 */
package com.renravex.ehome.net;

import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.CarouselList;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ExhibitionDetailListBean;
import com.renravex.ehome.bean.ExhibitionTypeListBean;
import com.renravex.ehome.bean.InformationListBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.bean.NewExhibitionIndexListBean;
import com.renravex.ehome.bean.NewsPageBean;
import com.renravex.ehome.bean.PersonTestDataBean;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.bean.UserNoTokenBean;
import com.renravex.ehome.bean.UserSkillPageBean;
import com.renravex.ehome.bean.WeatherEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Retrofit replaces {city_code} with cityCode after URL-encoding it. A null cityCode makes
     * Retrofit throw instead of sending the request.
     */
    @GET("weather/city/{city_code}")
    Observable<BaseHttpResponse<WeatherEntity>> getWeatherApi(@Path("city_code") String cityCode);

    /**
     * The reply is typed as Object and not wrapped in BaseHttpResponse, so the converter decides
     * its shape and callers must inspect it themselves. city is appended as a query parameter, and
     * Retrofit leaves it out when it is null.
     */
    @GET("weather/json.shtml")
    Observable<Object> getWeatherNormal(@Query("city") String cityId);

    //user/getAppVersion
    @GET("user/getAppVersion")
    Observable<BaseHttpResponse<AppVersionBean>> getAppVersionApi();
    //获取验证码
    @FormUrlEncoded
    @POST("sendSms")
    Observable<BaseHttpResponse<String>> getVerificationCodeApi(@Field("phoneNumber") String phone, @Field("sendType") String sendType);
    //忘记密码
    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<BaseHttpResponse<String>>  forgetPasswordApi(@Field("phone") String phone, @Field("smsCode") String smsCode, @Field("newPassword") String newPassword);
    //注册
    @FormUrlEncoded
    @POST("registerMember")
    Observable<BaseHttpResponse<String>>  registerApi(@Field("phone") String phone, @Field("validateCode") String validateCode, @Field("password") String password, @Field("againPassword") String againPassword, @Field("realName") String realName);
    //账号登录
    @FormUrlEncoded
    @POST("login")
    Observable<BaseHttpResponse<LoginUserInfoBean>> loginApi(@Field("phone") String phone, @Field("password") String password);
    //轮播图
    @GET("getAllCarousel")
    Observable<BaseHttpResponse<CarouselList>> getAllCarouselApi(@Header("Authorization") String token);

    /**分页任务查询接口 */
    @GET("queryTask")
    Observable<BaseHttpResponse<TaskPageBean>> queryTaskApi(@Header("Authorization") String token, @Query("current") String currentPage, @Query("pageSize") String pageSize);
    /**查询用户证书列表 */
    @GET("querySkillCertificateByUserId")
    Observable<BaseHttpResponse<UserSkillPageBean>> querySkillCertificateByUserIdApi(@Header("Authorization") String token, @Query("userId") String userId, @Query("current") String current, @Query("pageSize") String pageSize);
    /**消息列表 */
    @GET("queryUerList")
    Observable<BaseHttpResponse<NewsPageBean>> queryUerListApi(@Header("Authorization") String token, @Query("current") String currentPage, @Query("pageSize") String pageSize, @Query("userId") Integer userId);

    /**发布服务 */
    @Multipart
    @POST("publishOrder")
    Observable<BaseHttpResponse<EmptyBean>> publishOrderApi(@Header("Authorization") String token, @Query("taskId") String taskId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("totalDay") String totalDay, @Query("totalOrderMoney") String totalOrderMoney, @Query("totalOrderPerson") String totalOrderPerson,
                                                            @Query("realName") String realName,@Query("phone") String phone,@Query("city") String city,@Query("detailAddress") String detailAddress,@Query("taskRemark") String taskRemark,
                                                            @Query("latitude") String latitude,@Query("longitude") String longitude,@Query("publisherId") String publisherId, @PartMap Map<String, RequestBody> params);
    /**上传个人资料，并进行文字识别 */
    @Multipart
    @POST("imgUpload")
    Observable<BaseHttpResponse<EmptyBean>> imgUploadApi(@Header("Authorization") String token, @Query("realName") String realName, @Part MultipartBody.Part img, @Query("idcardNumber") String idcardNumber, @Query("id") String id);
    /**我的技能中心，查看个人的技能 */
    @GET("personTest")
    Observable<BaseHttpResponse<PersonTestDataBean>> personTestApi(@Header("Authorization") String token, @Query("userId") String userId, @Query("skillId") String skillId);
    /**
     * A form POST: userId, skillId and score go in the urlencoded body rather than the query
     * string. The token is sent as given in the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @FormUrlEncoded
    @POST("personSkillPass")
    Observable<BaseHttpResponse<EmptyBean>> personSkillPassApi(@Header("Authorization") String token, @Field("userId") String userId, @Field("skillId") String skillId,@Field("score") String score);
    /**
     * Named getUserInfoApi, but it requests getMyInfoOnly, not the getUserInfo address in API. The
     * id is sent as a query parameter, and the reply is parsed into UserNoTokenBean.
     */
    @GET("getMyInfoOnly")
    Observable<BaseHttpResponse<UserNoTokenBean>> getUserInfoApi(@Header("Authorization") String token,@Query("id") String userId);
    /**修改密码 */
    @FormUrlEncoded
    @POST("updatePassword")
    Observable<BaseHttpResponse<EmptyBean>> updatePasswordApi(@Header("Authorization") String token, @Field("id") String userId, @Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword);
    /**用于查询展会列表面板 */
    @GET("exhibition/getNewExhibitionIndex")
    Observable<BaseHttpResponse<NewExhibitionIndexListBean>> getNewExhibitionIndexApi(@Query("exhibitionType") String exhibitionType);
    /**用于查询展会类型列表 */
    @GET("exhibition/getExhibitionType")
    Observable<BaseHttpResponse<ExhibitionTypeListBean>> getExhibitionTypeApi();
    /**用于查询展会详情数据 */
    @GET("exhibition/getExhibitionDetail")
    Observable<BaseHttpResponse<ExhibitionDetailListBean>> getExhibitionDetailApi(@Query("exhibitionId") String exhibitionId);
    /**用于查询系统资讯 */
    @GET("system/getSystemNews")
    Observable<BaseHttpResponse<InformationListBean>> getSystemNewsApi(@Query("pageType") String pageType,@Query("pageNum") String pageNum);


}
