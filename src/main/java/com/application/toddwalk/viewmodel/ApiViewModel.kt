/*
 * Wraps each backend call in its own LiveData stream so that screens can observe the progress and
 * the outcome of one request. Each method builds a new liveData block. The block emits a loading
 * value, asks NetworkHelper whether a connection exists, then calls the matching ApiServiceModule
 * function. It then emits success with the response body for an HTTP 2xx reply, or an error with
 * one of two fixed messages. The only state shared between methods is the two constructor
 * dependencies. Every request is started by observing the returned LiveData, so no call order
 * between methods is enforced here.
 */
package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LoginResponse
import com.application.toddwalk.ui.model.ForgotapiResponse
import com.application.toddwalk.ui.model.UserDetails
import com.application.toddwalk.ui.model.FaqResponse
import com.application.toddwalk.ui.model.challengestart
import com.application.toddwalk.ui.model.ChallengestepsResponse
import com.application.toddwalk.ui.model.statishisres
import com.application.toddwalk.ui.model.watchvideores
import com.application.toddwalk.ui.model.deleterequestResponse
import com.application.toddwalk.ui.model.statisticres
import com.application.toddwalk.ui.model.stepcountres
import com.application.toddwalk.ui.model.walkcountres
import com.application.toddwalk.ui.model.Challengedetailsres
import com.application.toddwalk.ui.model.challengeModeHis
import com.application.toddwalk.ui.model.currencyresponse
import com.application.toddwalk.ui.model.Challengehisres
import com.application.toddwalk.ui.model.LeaderBoardres
import com.application.toddwalk.ui.model.Withdrawresponse
import com.application.toddwalk.ui.model.statisticpageres
import com.application.toddwalk.ui.model.couponhisres
import com.application.toddwalk.ui.model.onewalkhistory
import com.application.toddwalk.ui.model.referalhistory
import com.application.toddwalk.ui.model.IntroPageResponse
import com.application.toddwalk.ui.model.Teamindividualres
import com.application.toddwalk.ui.model.Teamlistres
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.application.toddwalk.ui.model.JoinTeamres
import com.application.toddwalk.ui.model.Userinviteres
import com.application.toddwalk.ui.model.Leaderinviteres
import com.application.toddwalk.ui.model.WalkUserres
import com.application.toddwalk.ui.model.battlelistres
import com.application.toddwalk.ui.model.leadereligiblecretres
import com.application.toddwalk.ui.model.ChartDetailsResponse
import com.application.toddwalk.ui.model.Teamchallengeres
import com.application.toddwalk.ui.model.GetCurrencyDetails
import com.application.toddwalk.ui.model.LeaderStatusResponse
import com.application.toddwalk.ui.model.MyTeamMemberResponse
import com.application.toddwalk.ui.model.StepsHistoryResponse
import com.application.toddwalk.ui.model.TodayStepCountResponse

/**
 * Exposes the API calls as LiveData streams that emit loading first, then either the
 * response body or an error message.
 */
class ApiViewModel(val apiservice: ApiServiceModule, private val networkHelper: NetworkHelper) : ViewModel() {
    /**
     * A new LiveData comes back on every call, and getRegister runs only when that LiveData gets
     * an active observer. Calling this without observing the result sends nothing, and calling it
     * twice gives two separate requests. The InputParams object is passed through unchanged, and
     * no header is added here.
     */
    fun RegisterAPi(inputParams: InputParams): LiveData<Resource<CommonResponse>> {
        return liveData {
            // Loading is emitted before the connectivity check, so even an offline attempt shows
            // loading briefly before the error arrives.
            emit(Resource.loading(data = null))
            // Connectivity is sampled once, before the request. A connection lost after this check
            // is not caught by this branch.
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getRegister(inputParams)
                // Retrofit's isSuccessful is true only for status codes 200 to 299. A 400
                // validation reply or a 500 both fall to the else branch, and the server's error
                // body is never read.
                if (response.isSuccessful) {
                    // Retrofit's body() can be null on a 2xx reply with no body, such as 204. A
                    // success value here may therefore carry null data, which observers must
                    // handle.
                    emit(Resource.success(response.body()))
                } else {
                    // The same fixed text is used for every non-2xx status, so an observer cannot
                    // tell an HTTP 401 from a 503.
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                // Emitted without touching the service, so no request leaves the device when
                // NetworkHelper reports no connection.
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    /**
     * Same request-and-emit sequence as RegisterAPi, but through getVerifyUser. The typed result
     * is again CommonResponse.
     */
    fun VerifySmsAPi(inputParams: InputParams): LiveData<Resource<CommonResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getVerifyUser(inputParams)
                if (response.isSuccessful) {
                    // The value LiveData keeps is the last one emitted. An observer that attaches
                    // after the request finished receives only this success value, not the earlier
                    // loading value.
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                // The offline branch and the non-2xx branch both emit data as null, so the message
                // text is the only thing that tells the two errors apart.
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    /**
     * Unlike the register and verify calls, this one is typed to LoginResponse. An observer can
     * read the login-shaped body straight from the success value.
     */
    fun CreatePasswordAPi(inputParams: InputParams): LiveData<Resource<LoginResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                // Only inputParams is sent to getCreatePassword; no header is passed here.
                val response = apiservice.getCreatePassword(inputParams)
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    /**
     * Observed results go through the same three states as the other methods. For example, a 200
     * reply gives loading then success(body), and a 401 gives loading then the fixed server error.
     */
    fun LoginAPi(inputParams: InputParams): LiveData<Resource<LoginResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                // Credentials travel only inside inputParams. This method adds nothing to them and
                // keeps no copy of the response.
                val response = apiservice.getLogin(inputParams)
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    /**
     * Uses getgoogleLogin but emits the same LoginResponse type as LoginAPi, so one observer can
     * handle both login paths.
     */
    fun googleLoginApi(inputParams: InputParams): LiveData<Resource<LoginResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getgoogleLogin(inputParams)
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    //Forgotpassword api
    fun forgotAPi(inputParams: InputParams) : LiveData<Resource<CommonResponse>> = liveData {
        // Uses positional arguments, so the null here is the data argument of Resource.loading.
        emit(Resource.loading(null))

        if (networkHelper.isNetworkConnected()) {
            // Only inputParams reaches getForgot, which means this request is sent without an auth
            // header.
            val response = apiservice.getForgot(inputParams)

            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                // Positional form of the error call: the first argument is the message and the
                // second is the null data.
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }



    //verify forgot user
    fun verifyforgotuserAPi(inputParams: InputParams) : LiveData<Resource<ForgotapiResponse>> = liveData {
        emit(Resource.loading(null))

        if (networkHelper.isNetworkConnected()) {
            // If the builder cancels the block because observers left, this request can be sent
            // again when an observer returns. That happens only if the block had not completed
            // yet.
            val response = apiservice.getVerifyForgotuser(inputParams)

            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }


    //reset forgot user password
    fun ResetforgotuserAPi(inputParams: InputParams) : LiveData<Resource<LoginResponse>> = liveData {
        emit(Resource.loading(null))

        if (networkHelper.isNetworkConnected()) {
            // No result is stored in the ViewModel, so an observer that needs the response must
            // read it from this emission.
            val response = apiservice.getResetForgotuser(inputParams)

            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }



    //user details
    fun userdetailsAPi(header:String) : LiveData<Resource<UserDetails>> = liveData {
        emit(Resource.loading(null))

        if (networkHelper.isNetworkConnected()) {
            // A fresh request is made on every call of userdetailsAPi, because no earlier
            // UserDetails result is cached or reused here.
            val response = apiservice.getuserDetails(header)

            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }


    //change password
    fun changepasswordAPi(header: String,inputParams: InputParams) : LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))

        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getchangepassword(header,inputParams)

            if (response.isSuccessful) {
                // Success means only that the HTTP status was 2xx. Whether the password actually
                // changed has to be read from the CommonResponse body.
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }

    /**
     * Uses the named data argument for success, which is equivalent to the positional form used
     * above.
     */
    fun ProfileSettingsAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            // Both header and inputParams reach getprofilesettings as given; the block does not
            // validate or change either.
            val response = apiservice.getprofilesettings(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }




    /**
     * Paired with tfaDisableAPi further down. The two use different early-exit styles but produce
     * the same emissions for the same outcome.
     */
    fun tfaEnableAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            // Passes the header and the params untouched to gettfaEnable.
            val response = apiservice.gettfaEnable(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }



    /**
     * Sends no header, so getFaqApi is reached without caller credentials from this method.
     */
    fun FaqAPi(inputParams: InputParams): LiveData<Resource<FaqResponse>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getFaqApi(inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }

    /**
     * Shares the FaqResponse result type with FaqAPi, but requests it through getcmsApi instead.
     */
    fun CMSAPi(inputParams: InputParams): LiveData<Resource<FaqResponse>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getcmsApi(inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }

    /**
     * Typed to challengestart; the success value carries that model from getbasicswalkApi.
     */
    fun BasicwalkAPi(header: String, inputParams: InputParams): LiveData<Resource<challengestart>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getbasicswalkApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }

    /**
     * Block-bodied variant whose branches use named arguments. It emits the same loading, success
     * and error values in the same order.
     */
    fun ChallengestepsApi(header:String,inputParams: InputParams): LiveData<Resource<ChallengestepsResponse>> {
    return  liveData {
        emit(Resource.loading(data=null))
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getChallengestepsApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                // With named arguments, the order of data and message can be swapped without
                // changing meaning.
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
    }

/**
 * Same result type as ChallengestepsApi but a different service call, getChallengedaysApi, with
 * identical header and params handling.
 */
fun ChallengedaysApi(header:String,inputParams: InputParams): LiveData<Resource<ChallengestepsResponse>> {
    return  liveData {
        emit(Resource.loading(data=null))
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getChallengedaysApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
}

/**
 * Typed to statishisres. The header and inputParams pass through to getWalkHistoryApi unchanged.
 */
fun WalkHistoryApi(header:String,inputParams: InputParams): LiveData<Resource<statishisres>> {
    return  liveData {
        emit(Resource.loading(data=null))
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getWalkHistoryApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
}

/**
 * Returns watchvideores on success. Nothing here limits how often the caller may start it, since
 * each call creates a new request stream.
 */
fun WatchVideoApi(header:String,inputParams: InputParams): LiveData<Resource<watchvideores>> {
    return  liveData {
        emit(Resource.loading(data=null))
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getWatchVideoApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
}

/**
 * A successful 2xx reply is emitted as is. Whether the deletion was accepted can only be read from
 * the CommonResponse body.
 */
fun DeleterequestApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> {
    return  liveData {
        emit(Resource.loading(data=null))
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getDeleterequestApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
}

     /**
      * Takes only the header, so getwalkcountApi is called without any request params.
      */
     fun WalkcountApi(header:String): LiveData<Resource<walkcountres>> = liveData {
         emit(Resource.loading(data = null))
         if (networkHelper.isNetworkConnected()) {
             // The walk count is requested once per observed LiveData. Polling would require
             // calling this method again.
             val response = apiservice.getwalkcountApi(header)
             if (response.isSuccessful) {
                 emit(Resource.success(response.body()))
             } else {
                 emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
             }
         } else emit(Resource.error(data = null, message ="No internet connection" ))

    }
     /**
      * Sends inputParams with no header, unlike WalkcountApi, which sends a header with no params.
      */
     fun StepcountApi(inputParams:InputParams): LiveData<Resource<stepcountres>> = liveData {
         emit(Resource.loading(data = null))
         if (networkHelper.isNetworkConnected()) {
             val response = apiservice.getstepcountApi(inputParams)
             if (response.isSuccessful) {
                 emit(Resource.success(response.body()))
             } else {
                 emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
             }
         } else emit(Resource.error(data = null, message ="No internet connection" ))

    }
    /**
     * Takes no arguments at all. getstatisticApi is called with neither header nor params, so
     * every caller gets the same request.
     */
    fun StatisticApi(): LiveData<Resource<statisticres>> = liveData {
        emit(Resource.loading(data = null))
        if (networkHelper.isNetworkConnected()){
            val response =apiservice.getstatisticApi()
            if (response.isSuccessful){
                emit(Resource.success(response.body()))
            }else{
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data = null, message ="No internet connection" ))
     }
    /**
     * Gives LoginResponse on success, the same type as the login methods, for use after a
     * two-factor step.
     */
    fun VerifytfaApi(inputParams: InputParams): LiveData<Resource<LoginResponse>> = liveData {
        emit(Resource.loading(data = null))
        if (networkHelper.isNetworkConnected()){
            val response =apiservice.getverifytfaApi(inputParams)
            if (response.isSuccessful){
                emit(Resource.success(response.body()))
            }else{
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data = null, message ="No internet connection" ))
    }
    /**
     * The result type is deleterequestResponse, distinct from the CommonResponse returned by
     * DeleterequestApi.
     */
    fun DeletelistApi(header: String,inputParams: InputParams): LiveData<Resource<deleterequestResponse>> = liveData {
        emit(Resource.loading(data = null))
        if (networkHelper.isNetworkConnected()){
            val response =apiservice.getDeletelistApi(header,inputParams)
            if (response.isSuccessful){
                emit(Resource.success(response.body()))
            }else{
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data = null, message ="No internet connection" ))
    }

        /**
         * Expression-bodied with explicit braces on every branch. It has the same three possible
         * results as the methods above.
         */
        fun CreatejobApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =liveData{
            emit(Resource.loading(data = null))
            if(networkHelper.isNetworkConnected()){
                // The header and params go through to getcreatejobApi in that order.
                val response=apiservice.getcreatejobApi(header, inputParams)
                if(response.isSuccessful){
                    emit(Resource.success(response.body()))
                }
               else{
                    emit(Resource.error("Cannot Reach Server Try Again!!!",null))
                }

            }
            else{
                emit(Resource.error("No internet connection",null))
            }
        }
        /**
         * Mirrors CreatejobApi, but calls getchallengemodeApi; both return CommonResponse.
         */
        fun ChallengemodeApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =liveData{
        emit(Resource.loading(data = null))
        if(networkHelper.isNetworkConnected()){
            val response=apiservice.getchallengemodeApi(header, inputParams)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else{
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }

        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }
    /**
     * Takes no header or params, so getchallengedetailsApi receives no caller data.
     */
    fun ChallengedetailsApi(): LiveData<Resource<Challengedetailsres>> = liveData {
        emit(Resource.loading(data = null))
        if(networkHelper.isNetworkConnected()){
            val response=apiservice.getchallengedetailsApi()
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else{
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }

        }
        else{
            emit(Resource.error("No internet connection",null))
        }

    }
    /**
     * The header-only request gives currencyresponse. Compare getCurrencyDetails near the end,
     * which gives a different model through a different call.
     */
    fun CurrencyApi(header:String): LiveData<Resource<currencyresponse>> =liveData {
        emit(Resource.loading(data = null))
        if(networkHelper.isNetworkConnected()){
            val response=apiservice.getcurrencyApi(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else{
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }

        }
        else{
            emit(Resource.error("No internet connection",null))
        }

    }
    /**
     * Typed to challengeModeHis and fetched with only the header.
     */
    fun TemphisApi(header:String): LiveData<Resource<challengeModeHis>> =liveData {
        emit(Resource.loading(data = null))
        if(networkHelper.isNetworkConnected()){
            val response=apiservice.gettemphisApi(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else{
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }

        }
        else{
            emit(Resource.error("No internet connection",null))
        }

    }

    /**
     * The response is held in a var but never reassigned, so it behaves like the val used
     * elsewhere.
     */
    fun WithdrawreqApi(header : String,inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))

        if(networkHelper.isNetworkConnected()){
            // The withdraw request goes out once per observed stream. Re-observing the same
            // LiveData after it completes does not send it again.
            var response = apiservice.getwithdrawreqApi(header,inputParams)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }
    /**
     * Fetches withdrawal history with only the header and gives Withdrawresponse on success.
     */
    fun WithdrawHisApi(header : String): LiveData<Resource<Withdrawresponse>> = liveData {
        emit(Resource.loading(null))

        if(networkHelper.isNetworkConnected()){
            var response = apiservice.getwithdrawHisApi(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }
    /**
     * Header-only request whose success value is a LeaderBoardres.
     */
    fun LeaderboardApi(header : String): LiveData<Resource<LeaderBoardres>> = liveData {
        emit(Resource.loading(null))

        if(networkHelper.isNetworkConnected()){
            var response = apiservice.getleaderboardApi(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }
    /**
     * Gives Challengehisres through getchallengehisApi and follows the same emission sequence.
     */
    fun ChallengehisApiApi(header : String): LiveData<Resource<Challengehisres>> = liveData {
        emit(Resource.loading(null))

        if(networkHelper.isNetworkConnected()){
            var response = apiservice.getchallengehisApi(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }

    /**
     * Header-only request for statisticpageres. Despite the get prefix, it returns a LiveData
     * rather than the data itself.
     */
    fun getstatisticpageApi(header : String): LiveData<Resource<statisticpageres>> = liveData {
        emit(Resource.loading(null))

        if(networkHelper.isNetworkConnected()){
            var response = apiservice.getstatisticpage(header)
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }

    // ─────────────────────────────────────────
    // REFERAL HISTORY
    // ─────────────────────────────────────────

    fun getReferalhistoryApi(header: String): LiveData<Resource<referalhistory>> = liveData {
        // This section uses early-return style: the loading value still comes first, and the
        // offline case exits before any request.
        emit(Resource.loading(null))
        // The condition is negated here, so the offline error is handled first and the request
        // code below stays unindented.
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            // return@liveData ends only the builder block, not an enclosing function. Nothing
            // after it runs, so no request is sent while offline.
            return@liveData
        }
        // This line is reached only when connectivity was reported, because the offline path has
        // already returned.
        val response = apiservice.getReferalhistory(header)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // COUPON HISTORY
    // ─────────────────────────────────────────

    fun getcouponhistoryApi(header: String): LiveData<Resource<couponhisres>> = liveData {
        // Same guard-then-request layout as getReferalhistoryApi; the result type is couponhisres.
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        // Header-only call to getcouponhistory. The block emits exactly one more value after
        // loading when the call returns.
        val response = apiservice.getcouponhistory(header)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // ONE WALK HISTORY
    // ─────────────────────────────────────────

    fun OneWalkhistoryApi(header: String): LiveData<Resource<onewalkhistory>> = liveData {
        // Header-only request giving onewalkhistory, with the early-return offline guard.
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.getonewalkhistoryApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // DELETE WALK HISTORY
    // ─────────────────────────────────────────

    fun DeletewalkhistoryApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        // Loading is emitted before the guard, so a delete attempt while offline still produces
        // two values: loading, then the error.
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        // Header and inputParams reach getdeletewalkhistoryApi unchanged. Which walk entry is
        // removed depends only on those params.
        val response = apiservice.getdeletewalkhistoryApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }
    // ─────────────────────────────────────────
    // TFA
    // ─────────────────────────────────────────

    fun tfaDisableAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        // Counterpart of tfaEnableAPi. The early-return style yields the same emission sequence as
        // that method's nested if and else.
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        // A 2xx reply counts as success even if the body reports that disabling failed, so
        // observers must inspect the CommonResponse.
        val response = apiservice.gettfaDisable(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    /**
     * Needs no header or params. It can run before any login, since nothing here requires a
     * header.
     */
    fun introPageAPi(): LiveData<Resource<IntroPageResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                // getintropage is called without arguments, so every call sends the same request.
                val response = apiservice.getintropage()
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }

    /**
     * Unlike the other methods, this one takes prebuilt OkHttp parts instead of InputParams. The
     * caller must encode the username RequestBody and the file part before calling.
     */
    fun saveprofileAPi(
        header: String,
        username: RequestBody,
        userprofile: MultipartBody.Part
    ): LiveData<Resource<CommonResponse>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                // The parts are passed to getsaveprofile as given. Once the request runs, a
                // RequestBody backed by a one-shot source may not be reusable on a later call.
                val response =
                    apiservice.getsaveprofile(header, username, userprofile)

                if (response.isSuccessful) {
                    // A successful upload gives only a CommonResponse; no profile data is returned
                    // for the observer to display.
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }
    /**
     * Block-bodied, with named-argument emits; it creates a team through getcreateteamApi using
     * the header and params.
     */
    fun CreateteamApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                // The request runs only when the returned LiveData is observed, so the team is not
                // created until an observer attaches.
                val response = apiservice.getcreateteamApi(header,inputParams)

                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }

    /**
     * The trailing comma after header is allowed in Kotlin parameter lists and does not add a
     * parameter.
     */
    fun TeamlistApi(
        header: String,
    ): LiveData<Resource<Teamlistres>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                // Header-only call giving a Teamlistres.
                val response = apiservice.getteamlistApi(header)

                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }

    /**
     * Takes a header and params identifying the team request and gives Teamindividualres.
     */
    fun TeamindividualApi(
        header: String,inputParams : InputParams
    ): LiveData<Resource<Teamindividualres>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                // Both arguments reach getteamindividualApi in the same order they were received.
                val response = apiservice.getteamindividualApi(header,inputParams)

                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }

    /**
     * Early-return layout again, mixing a named data argument for loading with positional
     * arguments for the errors.
     */
    fun LeaderrequserApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(data = null))

        // If the device is offline, getleaderrequserApi is never called and the stream ends after
        // two values.
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        // Reached only after a positive connectivity check; the response is inspected only for its
        // HTTP status and body.
        val response = apiservice.getleaderrequserApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    /**
     * Header-only request giving Userinviteres, with the offline guard placed ahead of the call.
     */
    fun UserinvitelistApi(
        header: String
    ): LiveData<Resource<Userinviteres>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        // The invite list is requested fresh each time this method is called and observed; nothing
        // is cached.
        val response = apiservice.getuserinvitelistApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }


    /**
     * Sends a header and params to getapprovecancelreqApi. The params alone decide whether the
     * service treats this as approve or cancel.
     */
    fun ApprovecancelreqApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        // The outcome of the approval is known only from the CommonResponse body, because the
        // status code is checked only for the 2xx range.
        val response = apiservice.getapprovecancelreqApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }
    /**
     * Despite its name, this method is typed to JoinTeamres, which is the model its success value
     * carries.
     */
    fun BattellistApi(
        header: String
    ): LiveData<Resource<JoinTeamres>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        // Header-only call; a non-2xx reply becomes the fixed server error with null data.
        val response = apiservice.getbattellistApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    /**
     * Joins a battle through getJoinBattleApi and gives CommonResponse; the join target must be in
     * inputParams.
     */
    fun JoinBattleApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        // The join request is sent once per observed stream. Calling the method twice can send the
        // join twice.
        val response = apiservice.getJoinBattleApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    /**
     * Despite the get prefix, this method returns an observable stream of battlelistres, not the
     * data.
     */
    fun GetBattleApi(header:String,inputParams: InputParams): LiveData<Resource<battlelistres>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                // Header and params are passed unchanged to getBattleApi.
                val response = apiservice.getBattleApi(header,inputParams)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }

        }

    }
    /**
     * Header-only request giving Leaderinviteres through getLeaderreqApi.
     */
    fun LeaderreqApi(header:String): LiveData<Resource<Leaderinviteres>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getLeaderreqApi(header)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }

        }

    }

    /**
     * Header-only request giving WalkUserres through getWalkUserlistApi.
     */
    fun WalkUserlistApi(header:String): LiveData<Resource<WalkUserres>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getWalkUserlistApi(header)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }

        }

    }

    /**
     * Sends both header and params to getDeleteUserlistApi; which user is removed is carried
     * entirely in the params.
     */
    fun DeleteUserlistApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getDeleteUserlistApi(header,inputParams)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }

        }

    }

    /**
     * Takes no arguments, so the same request goes to getleadereligiblecontentApi on every call.
     */
    fun LeadereligiblecontentApi(): LiveData<Resource<leadereligiblecretres>> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getleadereligiblecontentApi()
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }

        }

    }

    /**
     * Takes only inputParams, so getDeleteTeamApi is called without the header that the other team
     * methods pass.
     */
    fun getDeleteTeamApi(inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            // The offline error is emitted in the if branch rather than by an early return, so the
            // else block holds the whole request path.
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                // The single argument is split over several lines only for layout; it is still one
                // InputParams.
                val response = apiservice.getDeleteTeamApi(
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * Same negated-guard layout as getDeleteTeamApi, but with the header forwarded alongside the
     * params.
     */
    fun getBattlestartApi(header: String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                // The battle start request goes out only after the connectivity check passes and
                // an observer is active.
                val response = apiservice.getBattlestartApi(
                    header,
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * Edits a team through geteditteamApi with the header and params, giving CommonResponse.
     */
    fun geteditteamApi(header: String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.geteditteamApi(
                    header,
                    inputParams
                )
                // A 2xx reply is taken as success whether or not the body reports that the edit
                // was applied.
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * Named without an Api suffix, but it follows the same flow and gives ChartDetailsResponse.
     */
    fun chartDetails(header: String,inputParams: InputParams): LiveData<Resource<ChartDetailsResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                // Forwards header and params to the service function of the same name.
                val response = apiservice.chartDetails(
                    header,
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }

        }


    /**
     * The method name matches the service function it calls, and it gives Teamchallengeres.
     */
    fun TeamChallengeHis(header: String): LiveData<Resource<Teamchallengeres>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.TeamChallengeHis(header)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                        // The same fixed message as every other method; the HTTP status code is
                        // not passed on.
                        emit(Resource.error("Cannot Reach Server Try Again!!!", null))



                }

            }
        }

    /**
     * Uses the name apiResponse instead of response, which changes nothing about the flow.
     */
    fun stepsHistory(header: String): LiveData<Resource<StepsHistoryResponse>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.StepsHistory(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    // For example, a 200 reply with a parsed body gives success(body), and a 204
                    // reply gives success(null), because body() has nothing to parse.
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

    /**
     * Header-only request giving TodayStepCountResponse. Each observed call makes a new request
     * for the current figure.
     */
    fun todayStepCount(header: String): LiveData<Resource<TodayStepCountResponse>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.todayStepCount(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

    /**
     * Header-only request giving LeaderStatusResponse through leaderStatus.
     */
    fun leaderStatus(header: String): LiveData<Resource<LeaderStatusResponse>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.leaderStatus(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

    /**
     * Returns MyTeamMemberResponse from walkFindTeam; the header alone determines which team is
     * looked up.
     */
    fun walkFindTeam(header: String): LiveData<Resource<MyTeamMemberResponse>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.walkFindTeam(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

    /**
     * Distinct from CurrencyApi: it calls getCurrencyDetails and gives GetCurrencyDetails.
     */
    fun getCurrencyDetails(header: String): LiveData<Resource<GetCurrencyDetails>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.getCurrencyDetails(header)
                // Only the 2xx check decides between success and error; the body is emitted
                // unchanged, including null.
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet
}
