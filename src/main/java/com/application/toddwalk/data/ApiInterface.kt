/*
 * Declares the app's HTTP API for Retrofit, which builds the implementation from the annotations,
 * one suspend method per endpoint. Most requests carry an InputParams body. Signed-in calls also
 * take the full Authorization header value as a string on every call. Because each method returns
 * Response<T>, a non-2xx status does not throw: callers must check isSuccessful and a possibly
 * null body, while network failures still throw from the suspend call.
 */
package com.application.toddwalk.data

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
 * Paths are written two ways. Take a base URL whose path is /api/: "users/login_user" resolves to
 * /api/users/login_user, but "/walk/find_team" resolves to /walk/find_team from the host root. The
 * two styles reach the same tree only when the base URL's path is just /.
 */
interface ApiInterface {

    /**
     * The sign-up, verification, login and password-recovery calls send no Authorization header;
     * everything they need goes in the InputParams body.
     */
    @POST("users/user_register")
    suspend fun getRegister(@Body inputParams: InputParams): Response<CommonResponse>

    @POST("users/verify_user")
    suspend fun getVerifYusers(@Body inputParams: InputParams): Response<CommonResponse>

    /**
     * Login and the two-factor step both parse into LoginResponse, so one model covers a plain
     * login and a login finished by a code.
     */
    @POST("users/login_user")
    suspend fun getLogin(@Body inputParams: InputParams): Response<LoginResponse>

    @POST("users/verify_tfa")
    suspend fun getverifytfaApi(@Body inputParams: InputParams): Response<LoginResponse>

    /**
     * The leading slash and admin tree mean this resolves from the host root, unlike the users/
     * calls beside it, even though it takes the user's header.
     */
    @POST("/admin/get_delete_problems")
    suspend fun getDeletelistApi(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<deleterequestResponse>

    @POST("users/deleteaccountrequest")
    suspend fun getDeleterequestApi(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<CommonResponse>

    @POST("users/forgot_user_password")
    suspend fun getForgot(@Body inputParams: InputParams): Response<CommonResponse>

    /**
     * The forgot-password flow returns a different model at each step: CommonResponse for the
     * request, ForgotapiResponse for verification, and LoginResponse for the reset.
     */
    @POST("users/verify_forgot_user")
    suspend fun getVerifyForgotuser(@Body inputParams: InputParams): Response<ForgotapiResponse>

    @POST("users/reset_user_password")
    suspend fun getResetForgotuser(@Body inputParams: InputParams): Response<LoginResponse>

    @POST("users/google_login")
    suspend fun getgoogleLogin(@Body inputParams: InputParams): Response<LoginResponse>

    @POST("cms/get_one_cms_home")
    suspend fun getcmsApi(@Body inputParams: InputParams): Response<FaqResponse>

    @POST("admin/allfaq")
    suspend fun getFaqApi(@Body inputParams: InputParams): Response<FaqResponse>

    /**
     * Disabling and enabling two-factor both need the header and a body.
     */
    @POST("users/disableTfa")
    suspend fun gettfaDisable(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<CommonResponse>

    @POST("users/tfaenable")
    suspend fun gettfaEnable(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<CommonResponse>


    @POST("users/getUserdetails")
    suspend fun getuserDetails(
        @Header("Authorization") authHeader: String
    ): Response<UserDetails>

    @POST("/walk/battle_hist")
    suspend fun TeamChallengeHis(@Header("Authorization") authHeader: String): Response<Teamchallengeres>

    @POST("users/changePassworduser")
    suspend fun getchangepassword(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<CommonResponse>

    @POST("users/profile_setting")
    suspend fun getprofilesettings(@Header("Authorization") authHeader: String,@Body inputParams: InputParams): Response<CommonResponse>

    /**
     * The username part is named in the annotation. profile_picture has no name there, which
     * Retrofit allows only for MultipartBody.Part, so the caller must build that part with its own
     * form name and file name.
     */
    @Multipart
    @POST("users/saveProfile")
    suspend fun getsaveprofile(
        @Header("Authorization") authHeader: String,
        @Part("username") username: RequestBody,
        @Part profile_picture: MultipartBody.Part
    ): Response<CommonResponse>

    /**
     * Like several calls below, this POST takes only the header and sends no body.
     */
    @POST("/walk/get_today_count")
    suspend fun todayStepCount(@Header("Authorization") authHeader: String): Response<TodayStepCountResponse>

    @POST("/walk/find_team")
    suspend fun walkFindTeam(@Header("Authorization") authHeader: String): Response<MyTeamMemberResponse>

    @POST("/users/getuser_walkhistory")
    suspend fun stepsHistory(@Header("Authorization") authHeader: String): Response<StepsHistoryResponse>

    //----------------------------------LANDING PAGE------------------------------------------
    @GET("walk/list_AppScreenDetails")
    suspend fun getintropage(): Response<IntroPageResponse>


    /**
     * Creating and editing a team both take InputParams and return CommonResponse, so success is
     * read from the common model.
     */
    @POST("/walk/create_team")
    suspend fun getcreateteamApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    @POST("/walk/user_approve_team_request")
    suspend fun getapprovecancelreqApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    @POST("/walk/edit_team")
    suspend fun geteditteamApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    /**
     * One of the few GETs: the header is the only input, with no body.
     */
    @GET("/walk/get_teams")
    suspend fun getteamlistApi(
        @Header("Authorization") authHeader: String
    ): Response<Teamlistres>


    /**
     * Same /walk/ root-relative style; the body chooses what the server returns as
     * Teamindividualres.
     */
    @POST("/walk/get_one_teams")
    suspend fun getteamindividualApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<Teamindividualres>


    @POST("/walk/walk_userlist")
    suspend fun getWalkUserlistApi(
        @Header("Authorization") authHeader: String
    ): Response<WalkUserres>


    @POST("/walk/leader_req_teammember")
    suspend fun getleaderrequserApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    @POST("/walk/user_list_request")
    suspend fun getuserinvitelistApi(
        @Header("Authorization") authHeader: String
    ): Response<Userinviteres>


    @POST("walk/leader_get_requested_members")
    suspend fun getLeaderreqApi(
        @Header("Authorization") authHeader: String
    ): Response<Leaderinviteres>


    /**
     * GET with only the header; the result parses into LeaderStatusResponse.
     */
    @GET("/users/leader_status")
    suspend fun leaderStatus(@Header("Authorization") authHeader: String): Response<LeaderStatusResponse>


    @POST("/walk/get_one_walk_history")
    suspend fun getonewalkhistoryApi(
        @Header("Authorization") authHeader: String
    ): Response<onewalkhistory>


    /**
     * This path has no leading slash, but get_challengedays below has one. Both parse into
     * ChallengestepsResponse.
     */
    @POST("walk/get_challengesteps")
    suspend fun getChallengestepsApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<ChallengestepsResponse>

    @POST("/walk/get_challengedays")
    suspend fun getChallengedaysApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<ChallengestepsResponse>

    /**
     * user_walk_count returns challengestart, while get_user_walk_count below returns
     * walkcountres, so the two similar paths need different models.
     */
    @POST("walk/user_walk_count")
    suspend fun getbasicswalkApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<challengestart>

    @POST("walk/get_user_walk_count")
    suspend fun getwalkcountApi(
        @Header("Authorization") authHeader: String
    ): Response<walkcountres>

    /**
     * Same resource as getcurrencyApi below, but this path has a leading slash and a different
     * model. The two hit the same URL only when the base URL's path is /.
     */
    @GET("/users/getcurrency_details")
    suspend fun getCurrencyDetails(@Header("Authorization") authHeader: String): Response<GetCurrencyDetails>

    /**
     * Parses the currency details into currencyresponse rather than GetCurrencyDetails.
     */
    @GET("users/getcurrency_details")
    suspend fun getcurrencyApi(@Header("Authorization") authHeader: String): Response<currencyresponse>

    @POST("/walk/delete_now_walk_hist")
    suspend fun getdeletewalkhistoryApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @POST("/walk/challenge_mode")
    suspend fun getchallengemodeApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    /**
     * Needs no header and no body.
     */
    @GET("/walk/get_all_challangeDetails")
    suspend fun getchallengedetailsApi(): Response<Challengedetailsres>


    @POST("/walk/overall_hist")
    suspend fun getchallengehisApi(
        @Header("Authorization") authHeader: String
    ): Response<Challengehisres>


    @POST("/walk/get_temp_hist")
    suspend fun gettemphisApi(
        @Header("Authorization") authHeader: String
    ): Response<challengeModeHis>


    /**
     * Takes no parameters: an empty POST with no Authorization header.
     */
    @POST("walk/createList")
    suspend fun getstatisticApi(

    ): Response<statisticres>


    @GET("users/get_today_yes_walk")
    suspend fun getstatisticpage(
        @Header("Authorization") authHeader: String
    ): Response<statisticpageres>


    /**
     * Sends InputParams but no Authorization header.
     */
    @POST("walk/view_stepcount")
    suspend fun getstepcountApi(
        @Body inputParams: InputParams
    ): Response<stepcountres>


    /**
     * Takes a body and a header; the history comes back as statishisres.
     */
    @POST("walk/get_date_history")
    suspend fun getWalkHistoryApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<statishisres>


    /**
     * Chart data also needs a body with the header; the result is ChartDetailsResponse.
     */
    @POST("/walk/get_chart_details")
    suspend fun chartDetails(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<ChartDetailsResponse>


    @POST("/walk/createJob")
    suspend fun getcreatejobApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    /**
     * Returns its own watchvideores model rather than CommonResponse.
     */
    @POST("/walk/watch_video")
    suspend fun getWatchVideoApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<watchvideores>


    // ------------------ Leaderboard ----------------------------------
    @GET("/walk/walk_leader_board")
    suspend fun getleaderboardApi(
        @Header("Authorization") authHeader: String
    ): Response<LeaderBoardres>

    /**
     * POST under the landing tree with no header and no body.
     */
    @POST("/landing/list_AllLeaderDetail")
    suspend fun getleadereligiblecontentApi(): Response<leadereligiblecretres>

    /**
     * Removing a member sends the header plus InputParams.
     */
    @POST("/walk/leader_delete_user")
    suspend fun getDeleteUserlistApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    /**
     * Unlike the other team calls, this sends no Authorization header, only the InputParams body.
     */
    @POST("/walk/delete_team")
    suspend fun getDeleteTeamApi(
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    /**
     * Header-only POST; the result parses into referalhistory.
     */
    @POST("users/referer_history")
    suspend fun getReferalhistory(@Header("Authorization") authHeader: String
    ): Response<referalhistory>


    /**
     * Setting a password sends no header and returns LoginResponse, the same model as login.
     */
    @POST("users/setpassword")
    suspend fun getCreatePassword(
        @Body inputParams: InputParams
    ): Response<LoginResponse>


    /**
     * Header-only POST; transaction history parses into Withdrawresponse.
     */
    @POST("/users/transaction_history")
    suspend fun getwithdrawHisApi(
        @Header("Authorization") authHeader: String
    ): Response<Withdrawresponse>

    /**
     * The withdrawal request sends the header plus InputParams and reports through CommonResponse.
     */
    @POST("/users/withdraw_req")
    suspend fun getwithdrawreqApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

    @POST("/users/withdrawCoupon_history")
    suspend fun getcouponhistory(
        @Header("Authorization") authHeader: String
    ): Response<couponhisres>


    /**
     * The battle listing parses into JoinTeamres, not battlelistres, which getBattleApi below
     * uses.
     */
    @POST("/walk/battle_listing")
    suspend fun getbattellistApi(
        @Header("Authorization") authHeader: String
    ): Response<JoinTeamres>


    @POST("/walk/get_battle")
    suspend fun getBattleApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<battlelistres>


    /**
     * Starting a battle and joining one both send the header and a body, and both return
     * CommonResponse.
     */
    @POST("/walk/battle_start")
    suspend fun getBattlestartApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>


    @POST("/walk/join_battle")
    suspend fun getJoinBattleApi(
        @Header("Authorization") authHeader: String,
        @Body inputParams: InputParams
    ): Response<CommonResponse>

}
