/*
 * Implements ApiService by forwarding every call to an injected ApiInterface, with no mapping,
 * caching or error handling in between. Each override passes its arguments through in the same
 * order and returns the Retrofit Response it gets back. Status codes, error bodies and thrown
 * exceptions therefore reach the caller untouched. Koin builds one shared instance from the
 * ApiInterface binding, and the view-model module hands that instance to ApiViewModel. The class
 * keeps no state beyond the ApiInterface reference and imposes no call order of its own.
 */
package com.application.toddwalk.di.module

import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.service.ApiService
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

/**
 * Holds only the constructor-injected ApiInterface and adds no mutable state, so its behaviour
 * under concurrent coroutines is whatever that injected ApiInterface provides.
 */
class ApiServiceModule(
    private val apiService: ApiInterface
) : ApiService {
    /**
     * Takes only InputParams and no header string. The Response<CommonResponse> is returned as is,
     * so a non-2xx status arrives as a Response rather than as an exception, and the caller must
     * check it.
     */
    override suspend fun getRegister(inputParams: InputParams): Response<CommonResponse> {
        return apiService.getRegister(
            inputParams
        )
    }

    /**
     * The override name and the ApiInterface method name differ here (getVerifyUser forwards to
     * getVerifYusers), so a rename on either side must update this mapping.
     */
    override suspend fun getVerifyUser(inputParams: InputParams): Response<CommonResponse> {
        return apiService.getVerifYusers(
            inputParams
        )
    }

    /**
     * Returns Response<LoginResponse> rather than CommonResponse, as getLogin, getgoogleLogin,
     * getResetForgotuser and getverifytfaApi do, so the caller reads a login-shaped body after
     * creating a password.
     */
    override suspend fun getCreatePassword(inputParams: InputParams): Response<LoginResponse> {
        return apiService.getCreatePassword(
            inputParams
        )

    }


    /**
     * Unauthenticated calls like this one take no header parameter, and only InputParams reaches
     * ApiInterface.
     */
    override suspend fun getLogin(inputParams: InputParams): Response<LoginResponse> {
        return apiService.getLogin(
            inputParams
        )
    }

    override suspend fun getgoogleLogin(inputParams: InputParams): Response<LoginResponse> {
        return apiService.getgoogleLogin(
            inputParams
        )
    }

    override suspend fun getForgot(inputParams: InputParams): Response<CommonResponse> {
        return apiService.getForgot(
            inputParams
        )
    }

    /**
     * Only this verify step returns ForgotapiResponse, while the following getResetForgotuser
     * returns LoginResponse, so the two forgot-password steps give the caller different body
     * types.
     */
    override suspend fun getVerifyForgotuser(inputParams: InputParams): Response<ForgotapiResponse> {
        return apiService.getVerifyForgotuser(
            inputParams
        )
    }

    override suspend fun getResetForgotuser(inputParams: InputParams): Response<LoginResponse> {
        return apiService.getResetForgotuser(
            inputParams
        )
    }

    /**
     * From here on most calls take a header String and forward it unchanged, also as the first
     * argument, to ApiInterface. Nothing here builds, checks or defaults it, so whatever string
     * the caller passes, empty included, is sent as given.
     */
    override suspend fun getuserDetails(header: String): Response<UserDetails> {
        return apiService.getuserDetails(
            header
        )
    }

    override suspend fun getchangepassword(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getchangepassword(
            header,inputParams
        )
    }

    override suspend fun getprofilesettings(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getprofilesettings(
            header,inputParams
        )
    }

    /**
     * The tfa enable and disable calls share the same parameter and return types, so only the
     * method chosen decides which server operation runs.
     */
    override suspend fun gettfaEnable(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.gettfaEnable(
            header,inputParams
        )
    }

    override suspend fun gettfaDisable(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.gettfaDisable(
            header,inputParams
        )
    }

    /**
     * getFaqApi and getcmsApi both take no header and return Response<FaqResponse>, differing only
     * in the ApiInterface method they reach.
     */
    override suspend fun getFaqApi(inputParams: InputParams): Response<FaqResponse> {
        return apiService.getFaqApi(
            inputParams
        )
    }

    override suspend fun getcmsApi(inputParams: InputParams): Response<FaqResponse> {
        return apiService.getcmsApi(
            inputParams
        )
    }

    /**
     * Returns Response<challengestart>. The InputParams content is built entirely by the caller,
     * since this layer adds no fields.
     */
    override suspend fun getbasicswalkApi(
        header: String,
        inputParams: InputParams
    ): Response<challengestart> {
        return apiService.getbasicswalkApi(
            header,
            inputParams
        )
    }

    /**
     * getChallengestepsApi and getChallengedaysApi share a signature and the
     * ChallengestepsResponse return type, so a caller switching between them gets the same body
     * shape.
     */
    override suspend fun getChallengestepsApi(
        header: String,
        inputParams: InputParams
    ): Response<ChallengestepsResponse> {
        return apiService.getChallengestepsApi(
            header,
            inputParams
        )
    }

    override suspend fun getChallengedaysApi(
        header: String,
        inputParams: InputParams
    ): Response<ChallengestepsResponse> {
        return apiService.getChallengedaysApi(
            header,
            inputParams
        )
    }

    override suspend fun getWalkHistoryApi(
        header: String,
        inputParams: InputParams
    ): Response<statishisres> {
        return apiService.getWalkHistoryApi(
            header,
            inputParams
        )
    }

    override suspend fun getWatchVideoApi(
        header: String,
        inputParams: InputParams
    ): Response<watchvideores> {
        return apiService.getWatchVideoApi(
            header,
            inputParams
        )
    }

    /**
     * getDeleterequestApi returns only CommonResponse, while getDeletelistApi below returns
     * deleterequestResponse. The two are independent forwards and neither calls the other.
     */
    override suspend fun getDeleterequestApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getDeleterequestApi(
            header,
            inputParams
        )
    }

    override suspend fun getDeletelistApi(
        header: String,
        inputParams: InputParams
    ): Response<deleterequestResponse> {
        return apiService.getDeletelistApi(
            header,
            inputParams
        )
    }

    /**
     * Header-only call: the request carries just the header string and no InputParams.
     */
    override suspend fun getonewalkhistoryApi(header: String): Response<onewalkhistory> {
        return apiService.getonewalkhistoryApi(
            header
        )
    }

    override suspend fun getdeletewalkhistoryApi(header: String,inputParams: InputParams): Response<CommonResponse> {
        return apiService.getdeletewalkhistoryApi(
            header,inputParams
        )
    }

    /**
     * Takes no header even though it returns LoginResponse, so everything it sends travels in
     * InputParams.
     */
    override suspend fun getverifytfaApi(inputParams: InputParams): Response<LoginResponse> {
        return apiService.getverifytfaApi(
            inputParams
        )
    }

    /**
     * Takes no arguments and forwards an empty call, as do getchallengedetailsApi, getintropage
     * and getleadereligiblecontentApi.
     */
    override suspend fun getstatisticApi(): Response<statisticres> {
        return apiService.getstatisticApi(
        )
    }

    /**
     * getstepcountApi takes InputParams without a header, while getwalkcountApi below takes a
     * header without InputParams.
     */
    override suspend fun getstepcountApi(inputParams: InputParams): Response<stepcountres> {
        return apiService.getstepcountApi(
            inputParams
        )
    }

    override suspend fun getwalkcountApi(header: String): Response<walkcountres> {
        return apiService.getwalkcountApi(
            header
        )
    }

    override suspend fun getcreatejobApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getcreatejobApi(
            header,
            inputParams
        )
    }

    override suspend fun getchallengemodeApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getchallengemodeApi(
            header,
            inputParams
        )
    }

    override suspend fun getchallengedetailsApi(): Response<Challengedetailsres> {
        return apiService.getchallengedetailsApi(
        )
    }

    /**
     * getcurrencyApi returns currencyresponse, while getCurrencyDetails near the end returns
     * GetCurrencyDetails, and the two reach different ApiInterface methods.
     */
    override suspend fun getcurrencyApi(header: String): Response<currencyresponse> {
        return apiService.getcurrencyApi(
            header
        )
    }

    override suspend fun gettemphisApi(header: String): Response<challengeModeHis> {
        return apiService.gettemphisApi(
            header
        )
    }

    /**
     * The withdraw request is forwarded once with no retry. If the call throws, the exception
     * leaves this method and nothing is resent here.
     */
    override suspend fun getwithdrawreqApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getwithdrawreqApi(
            header,
            inputParams
        )
    }

    override suspend fun getwithdrawHisApi(header: String): Response<Withdrawresponse> {
        return apiService.getwithdrawHisApi(
            header
        )
    }

    override suspend fun getleaderboardApi(header: String): Response<LeaderBoardres> {
        return apiService.getleaderboardApi(
            header
        )
    }

    override suspend fun getchallengehisApi(header: String): Response<Challengehisres> {
        return apiService.getchallengehisApi(
            header
        )
    }

    override suspend fun getintropage(): Response<IntroPageResponse> {
        return apiService.getintropage(
        )
    }

    override suspend fun getstatisticpage(header: String): Response<statisticpageres> {
        return apiService.getstatisticpage(
            header
        )
    }

    override suspend fun getReferalhistory(header: String): Response<referalhistory> {
        return apiService.getReferalhistory(
            header
        )
    }

    override suspend fun getcouponhistory(header: String): Response<couponhisres> {
        return apiService.getcouponhistory(
            header
        )
    }

    /**
     * The only multipart call: username travels as a RequestBody and userprofile as a
     * MultipartBody.Part. Both are built by the caller and forwarded in the order header,
     * username, userprofile.
     */
    override suspend fun getsaveprofile(
        header: String,
        username: RequestBody,
        userprofile: MultipartBody.Part
    ): Response<CommonResponse> {
        return apiService.getsaveprofile(
            header,username,userprofile
        )
    }

    override suspend fun getcreateteamApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getcreateteamApi(
            header,
            inputParams
        )
    }

    override suspend fun getteamlistApi(header: String): Response<Teamlistres> {
        return apiService.getteamlistApi(
            header
        )
    }

    override suspend fun getteamindividualApi(
        header: String,
        inputParams: InputParams
    ): Response<Teamindividualres> {
        return apiService.getteamindividualApi(
            header,
            inputParams
        )
    }

    override suspend fun getleaderrequserApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getleaderrequserApi(
            header,
            inputParams
        )
    }

    /**
     * getuserinvitelistApi returns Userinviteres and getLeaderreqApi returns Leaderinviteres, and
     * both are header-only reads.
     */
    override suspend fun getuserinvitelistApi(header: String): Response<Userinviteres> {
        return apiService.getuserinvitelistApi(
            header
        )
    }

    override suspend fun getapprovecancelreqApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getapprovecancelreqApi(
            header,
            inputParams
        )
    }

    /**
     * getbattellistApi returns Response<JoinTeamres>, while getBattleApi further down returns
     * Response<battlelistres>. The body type follows the method chosen, not the similar names.
     */
    override suspend fun getbattellistApi(header: String): Response<JoinTeamres> {
        return apiService.getbattellistApi(
            header
        )
    }

    override suspend fun getJoinBattleApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getJoinBattleApi(
            header,
            inputParams
        )
    }

    override suspend fun getBattleApi(
        header: String,
        inputParams: InputParams
    ): Response<battlelistres> {
        return apiService.getBattleApi(
            header,
            inputParams
        )
    }

    override suspend fun getLeaderreqApi(header: String): Response<Leaderinviteres> {
        return apiService.getLeaderreqApi(
            header
        )
    }

    override suspend fun getWalkUserlistApi(header: String): Response<WalkUserres> {
        return apiService.getWalkUserlistApi(
            header
        )
    }

    /**
     * Takes a header and InputParams but returns only CommonResponse, so the caller learns the
     * outcome from the status and that common body.
     */
    override suspend fun getDeleteUserlistApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getDeleteUserlistApi(
            header, inputParams
        )
    }

    override suspend fun getleadereligiblecontentApi(): Response<leadereligiblecretres> {
        return apiService.getleadereligiblecontentApi(
        )
    }

    /**
     * Among the team write calls here, getDeleteTeamApi is the one without a header parameter and
     * sends InputParams alone.
     */
    override suspend fun getDeleteTeamApi(inputParams: InputParams): Response<CommonResponse> {
        return apiService.getDeleteTeamApi(
            inputParams
        )
    }

    override suspend fun getBattlestartApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.getBattlestartApi(
            header,inputParams
        )
    }

    override suspend fun geteditteamApi(
        header: String,
        inputParams: InputParams
    ): Response<CommonResponse> {
        return apiService.geteditteamApi(
            header,inputParams
        )
    }

    /**
     * Any selection criteria for the chart must already be in inputParams, since nothing is added
     * here before the ApiInterface call.
     */
    override suspend fun chartDetails(
        header: String,
        inputParams: InputParams
    ): Response<ChartDetailsResponse> {
        return apiService.chartDetails(
            header,inputParams
        )
    }

    /**
     * TeamChallengeHis and StepsHistory keep upper-case names on the ApiService side. StepsHistory
     * forwards to stepsHistory, so those two names differ only in case.
     */
    override suspend fun TeamChallengeHis(header: String): Response<Teamchallengeres> {
        return apiService.TeamChallengeHis(header)

    }

    override suspend fun StepsHistory(header: String): Response<StepsHistoryResponse> {
        return apiService.stepsHistory(header)
    }

    /**
     * From here to the end, each call takes only the header and returns its own response type,
     * with the same pass-through behaviour as the methods above.
     */
    override suspend fun todayStepCount(
        header: String
    ): Response<TodayStepCountResponse> {
        return apiService.todayStepCount(header)
    }

    override suspend fun leaderStatus(header: String): Response<LeaderStatusResponse> {
        return apiService.leaderStatus(header)
    }

    override suspend fun walkFindTeam(header: String): Response<MyTeamMemberResponse> {
        return apiService.walkFindTeam(header)
    }

    override suspend fun getCurrencyDetails(header: String): Response<GetCurrencyDetails> {
        return apiService.getCurrencyDetails(header)

    }


}
