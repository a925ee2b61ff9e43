/*
 * Declares the app's server calls as suspend Retrofit methods. Retrofit generates the
 * implementation at runtime from the annotations and joins each ApiUrl path to the base URL of the
 * Retrofit instance that creates it. Most calls post a single InputParams object, encoded by that
 * instance's converter, so one model carries the fields for every endpoint and each caller fills
 * only what its endpoint reads. Calls that take a "token" header argument need that value passed
 * on every call, because nothing here stores it. Every method returns Response<T>, so a non-2xx
 * status does not throw: callers check isSuccessful and read body() or errorBody(), while
 * connection failures still throw from the suspend call.
 */
package com.application.toddwalk.service

import com.application.toddwalk.ui.model.Challengedetailsres
import com.application.toddwalk.ui.model.Challengehisres
import com.application.toddwalk.ui.model.ChallengestepsResponse
import com.application.toddwalk.ui.model.ChartDetailsResponse
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.FaqResponse
import com.application.toddwalk.ui.model.ForgotapiResponse
import com.application.toddwalk.ui.model.GetCurrencyDetails
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.IntroPageResponse
import com.application.toddwalk.ui.model.JoinTeamres
import com.application.toddwalk.ui.model.LeaderBoardres
import com.application.toddwalk.ui.model.LeaderStatusResponse
import com.application.toddwalk.ui.model.Leaderinviteres
import com.application.toddwalk.ui.model.LoginResponse
import com.application.toddwalk.ui.model.MyTeamMemberResponse
import com.application.toddwalk.ui.model.StepsHistoryResponse
import com.application.toddwalk.ui.model.Teamchallengeres
import com.application.toddwalk.ui.model.Teamindividualres
import com.application.toddwalk.ui.model.Teamlistres
import com.application.toddwalk.ui.model.TodayStepCountResponse
import com.application.toddwalk.ui.model.UserDetails
import com.application.toddwalk.ui.model.Userinviteres
import com.application.toddwalk.ui.model.WalkUserres
import com.application.toddwalk.ui.model.Withdrawresponse
import com.application.toddwalk.ui.model.battlelistres
import com.application.toddwalk.ui.model.challengeModeHis
import com.application.toddwalk.ui.model.challengestart
import com.application.toddwalk.ui.model.couponhisres
import com.application.toddwalk.ui.model.currencyresponse
import com.application.toddwalk.ui.model.deleterequestResponse
import com.application.toddwalk.ui.model.leadereligiblecretres
import com.application.toddwalk.ui.model.onewalkhistory
import com.application.toddwalk.ui.model.referalhistory
import com.application.toddwalk.ui.model.statishisres
import com.application.toddwalk.ui.model.statisticpageres
import com.application.toddwalk.ui.model.statisticres
import com.application.toddwalk.ui.model.stepcountres
import com.application.toddwalk.ui.model.walkcountres
import com.application.toddwalk.ui.model.watchvideores

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Instances come from Retrofit.create(ApiService::class.java). The interface keeps no state of its
 * own, so one instance can serve every caller, and concurrent calls do not share anything on the
 * client side.
 */
interface ApiService {


    /**
     * Sends no token header. It returns LoginResponse, the model also used by getLogin,
     * getCreatePassword, getResetForgotuser and getverifytfaApi, so changing that model affects
     * all five.
     */
    @POST(ApiUrl.GOOGLELOGIN)
    suspend fun getgoogleLogin(
        @Body inputParams: InputParams,
    ): Response<LoginResponse>

    @POST(ApiUrl.USERLOGIN)
    suspend fun getLogin(
        @Body inputParams: InputParams,
    ): Response<LoginResponse>

    @POST(ApiUrl.CREATEPWD)
    suspend fun getCreatePassword(
        @Body inputParams: InputParams,
    ): Response<LoginResponse>

    @POST(ApiUrl.USERFORGOT)
    suspend fun getForgot(
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    /**
     * Parses into ForgotapiResponse rather than CommonResponse, unlike getForgot and
     * getVerifyUser, so its result fields differ from theirs.
     */
    @POST(ApiUrl.VERIFYFORGOTUSER)
    suspend fun getVerifyForgotuser(
        @Body inputParams: InputParams,
    ): Response<ForgotapiResponse>

    @POST(ApiUrl.RESETFORGOTUSER)
    suspend fun getResetForgotuser(
        @Body inputParams: InputParams,
    ): Response<LoginResponse>

    @POST(ApiUrl.VERIFYUSER)
    suspend fun getVerifyUser(
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    @POST(ApiUrl.USEREGISTER)
    suspend fun getRegister(
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    /**
     * This is the first call to take a header. The annotation fixes the header name as "token",
     * and the value goes out exactly as passed, with no prefix added here. A value containing a
     * line break or another character OkHttp rejects in headers makes the call throw before
     * anything is sent.
     */
    @POST(ApiUrl.CHANGEPASSWORD)
    suspend fun getchangepassword(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    //challenge mode
    @POST(ApiUrl.CHALLENGEMODE)
    suspend fun getchallengemodeApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    @POST(ApiUrl.JOINBATTLE)
    suspend fun getJoinBattleApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<CommonResponse>

    /**
     * Shares ChallengestepsResponse with getChallengestepsApi, so two different paths are read
     * through one model, and a change to that model affects both calls.
     */
    @POST(ApiUrl.CHALLENGEDAYS)
    suspend fun getChallengedaysApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<ChallengestepsResponse>

    @POST(ApiUrl.CHALLENGESTEPS)
    suspend fun getChallengestepsApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<ChallengestepsResponse>

    @POST(ApiUrl.BATTLESTART)
    suspend fun getBattlestartApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<CommonResponse>


    /**
     * A POST with no parameters, so Retrofit sends an empty request body and no token header.
     * getstatisticApi works the same way, while getwalkcountApi and StepsHistory add only the
     * header.
     */
    @POST(ApiUrl.INTROPAGE)
    suspend fun getintropage(): Response<IntroPageResponse>

    @GET(ApiUrl.CHALLENGEDETAILS)
    suspend fun getchallengedetailsApi(): Response<Challengedetailsres>

    /**
     * Sends a body but no token header, unlike the battle and walk-history calls around it.
     */
    @POST(ApiUrl.STEPCOUNT)
    suspend fun getstepcountApi(
        @Body inputParams: InputParams,
    ): Response<stepcountres>

    /**
     * Posts to BATTLELISTING and parses battlelistres. getbattellistApi further down is a separate
     * GET to GETBATTLELIST that returns JoinTeamres, so the two are not interchangeable.
     */
    @POST(ApiUrl.BATTLELISTING)
    suspend fun getBattleApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<battlelistres>

    @POST(ApiUrl.STATISTICHIS)
    suspend fun getstatisticApi(): Response<statisticres>

    @GET(ApiUrl.STATISTICGET)
    suspend fun getstatisticpage(
        @Header("token") header: String
    ): Response<statisticpageres>

    /**
     * Returns statishisres, a different model from getstatisticApi's statisticres and
     * getstatisticpage's statisticpageres, even though all three deal in walk statistics.
     */
    @POST(ApiUrl.WALKHIS)
    suspend fun getWalkHistoryApi(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<statishisres>

    @POST(ApiUrl.WALKCOUNT)
    suspend fun getwalkcountApi(
        @Header("token") header: String
    ): Response<walkcountres>

    @GET(ApiUrl.WALKONEHISTORY)
    suspend fun getonewalkhistoryApi(
        @Header("token") header: String
    ): Response<onewalkhistory>

    @POST(ApiUrl.DELETEONEHISTORY)
    suspend fun getdeletewalkhistoryApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @GET(ApiUrl.GETTEMPHIST)
    suspend fun gettemphisApi(
        @Header("token") header: String
    ): Response<challengeModeHis>

    @POST(ApiUrl.WITHDRAWREQ)
    suspend fun getwithdrawreqApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @GET(ApiUrl.WITHDRAWHIS)
    suspend fun getwithdrawHisApi(
        @Header("token") header: String
    ): Response<Withdrawresponse>

    @GET(ApiUrl.LEADERBOARD)
    suspend fun getleaderboardApi(
        @Header("token") header: String
    ): Response<LeaderBoardres>

    @POST(ApiUrl.CREATETEAM)
    suspend fun getcreateteamApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @GET(ApiUrl.GETTEAMLIST)
    suspend fun getteamlistApi(
        @Header("token") header: String
    ): Response<Teamlistres>

    @POST(ApiUrl.INDIVIDUALTEAM)
    suspend fun getteamindividualApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<Teamindividualres>

    @GET(ApiUrl.LEADERREQMEMBER)
    suspend fun getLeaderreqApi(
        @Header("token") header: String
    ): Response<Leaderinviteres>

    @GET(ApiUrl.USERINVITELIST)
    suspend fun getuserinvitelistApi(
        @Header("token") header: String
    ): Response<Userinviteres>

    @POST(ApiUrl.APPROVECANCELREQ)
    suspend fun getapprovecancelreqApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    /**
     * Returns the challengestart model rather than CommonResponse, so callers read that model's
     * own fields for the result.
     */
    @POST(ApiUrl.BASICSWALK)
    suspend fun getbasicswalkApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<challengestart>

    @GET(ApiUrl.TEAMCHALLENGEHIS)
    suspend fun TeamChallengeHis(
        @Header("token") header: String
    ): Response<Teamchallengeres>

    @POST(ApiUrl.LEADERREQUSER)
    suspend fun getleaderrequserApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @GET(ApiUrl.CHALLENGEHIS)
    suspend fun getchallengehisApi(
        @Header("token") header: String
    ): Response<Challengehisres>


    @POST(ApiUrl.EDITTEAM)
    suspend fun geteditteamApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    /**
     * Carries only inputParams. Unlike geteditteamApi and the other team calls, no token header is
     * attached to this request.
     */
    @POST(ApiUrl.DELETETEAM)
    suspend fun getDeleteTeamApi(
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @POST(ApiUrl.CREATEJOB)
    suspend fun getcreatejobApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @GET(ApiUrl.WALKUSERLIST)
    suspend fun getWalkUserlistApi(
        @Header("token") header: String
    ): Response<WalkUserres>

    @POST(ApiUrl.DELETEUSERLIST)
    suspend fun getDeleteUserlistApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    /**
     * A GET with no token and no parameters.
     */
    @GET(ApiUrl.LEADERELIGIBLECONTENT)
    suspend fun getleadereligiblecontentApi(): Response<leadereligiblecretres>

    @GET(ApiUrl.GETBATTLELIST)
    suspend fun getbattellistApi(
        @Header("token") header: String
    ): Response<JoinTeamres>

    @POST(ApiUrl.WATCHVIDEO)
    suspend fun getWatchVideoApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<watchvideores>

    @POST(ApiUrl.DELETEREQUEST)
    suspend fun getDeleterequestApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @POST(ApiUrl.DELETELIST)
    suspend fun getDeletelistApi(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<deleterequestResponse>

    @POST(ApiUrl.PROFILESETTINGS)
    suspend fun getprofilesettings(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @Multipart
    @POST(ApiUrl.SAVEPROFILE)
    suspend fun getsaveprofile(
        @Header("token") header: String,
        @Part("user_name") username: RequestBody,
        @Part userprofile: MultipartBody.Part
    ): Response<CommonResponse>

    /**
     * Uses the same path as getcurrencyApi but parses into GetCurrencyDetails. Both models are
     * read from one endpoint, so the caller picks the method whose model has the fields it needs.
     */
    @GET(ApiUrl.GET_CURRENCY_DETAILS)
    suspend fun getCurrencyDetails(@Header("token") header : String): Response<GetCurrencyDetails>

    @POST(ApiUrl.CHART_DETAILS)
    suspend fun chartDetails(
        @Header("token") header: String,
        @Body inputParams: InputParams,
    ): Response<ChartDetailsResponse>

    @POST(ApiUrl.TFADISABLE)
    suspend fun gettfaDisable(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @POST(ApiUrl.TFAENABLE)
    suspend fun gettfaEnable(
        @Header("token") header: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    /**
     * Takes no token header and returns LoginResponse, the same model the sign-in calls return.
     */
    @POST(ApiUrl.VERIFYTFA)
    suspend fun getverifytfaApi(
        @Body inputParams: InputParams
    ): Response<LoginResponse>

    @GET(ApiUrl.WALK_FIND_TEAM)
    suspend fun walkFindTeam(
        @Header("token") header: String
    ): Response<MyTeamMemberResponse>

    @GET(ApiUrl.REFERALHISTORY)
    suspend fun getReferalhistory(
        @Header("token") header : String
    ): Response<referalhistory>

    @GET(ApiUrl.USERDETAILS)
    suspend fun getuserDetails(
        @Header("token") header : String
    ): Response<UserDetails>

    /**
     * A POST with only the header, so Retrofit sends an empty request body.
     */
    @POST(ApiUrl.STEPS_HISTORY)
    suspend fun StepsHistory(
        @Header("token") header: String
    ): Response<StepsHistoryResponse>

    /**
     * Same path as getCurrencyDetails, read as currencyresponse instead.
     */
    @GET(ApiUrl.GET_CURRENCY_DETAILS)
    suspend fun getcurrencyApi(
        @Header("token") header: String
    ): Response<currencyresponse>

    @GET(ApiUrl.COUPONHISTORY)
    suspend fun getcouponhistory(
        @Header("token") header: String
    ): Response<couponhisres>

    @GET(ApiUrl.LEADER_STATUS)
    suspend fun leaderStatus(
        @Header("token") header: String
    ): Response<LeaderStatusResponse>

    @GET(ApiUrl.TODAY_STEP_COUNT)
    suspend fun todayStepCount(
        @Header("token") header: String
    ): Response<TodayStepCountResponse>

    /**
     * getcmsApi and getFaqApi both parse into FaqResponse and take no token; only the path and the
     * body they send differ.
     */
    @POST(ApiUrl.CMSPAGE)
    suspend fun getcmsApi(
        @Body inputParams: InputParams,
    ): Response<FaqResponse>

    @POST(ApiUrl.FAQAPI)
    suspend fun getFaqApi(
        @Body inputParams: InputParams,
    ): Response<FaqResponse>

}
