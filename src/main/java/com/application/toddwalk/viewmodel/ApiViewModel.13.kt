package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.GetCurrencyDetails
import com.application.toddwalk.ui.model.LeaderStatusResponse
import com.application.toddwalk.ui.model.MyTeamMemberResponse
import com.application.toddwalk.ui.model.StepsHistoryResponse
import com.application.toddwalk.ui.model.TodayStepCountResponse

/**
 * All five requests share one flow: emit loading, check connectivity, then emit either success
 * with the response body or an error with a fixed message.
 */
class ApiViewModel(
    val apiservice: ApiServiceModule,
    private val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Each call builds a new LiveData whose block runs only once an observer makes it active, so
     * observe the returned instance instead of calling again for each update.
     */
    fun stepsHistory(header: String): LiveData<Resource<StepsHistoryResponse>> =
        liveData {
            // Emitted first so observers can show progress before either outcome arrives.
            emit(Resource.loading(data = null)) // mark task as loading
            // When offline, apiservice is never called, so no request is made.
            if (networkHelper.isNetworkConnected()) {
                // The header string is forwarded unchanged; nothing here checks it.
                val apiResponse = apiservice.StepsHistory(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    // The status code and error body are dropped, so every unsuccessful response
                    // gives this same message.
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

    /**
     * Same flow as stepsHistory; only the request and the response type differ.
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

    fun getCurrencyDetails(header: String): LiveData<Resource<GetCurrencyDetails>> =
        liveData {
            emit(Resource.loading(data = null)) // mark task as loading
            if (networkHelper.isNetworkConnected()) {
                val apiResponse = apiservice.getCurrencyDetails(header)
                if (apiResponse.isSuccessful) { //If successful then return response
                    emit(Resource.success(data = apiResponse.body()))
                } else {  //If not successful return error message
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else emit(Resource.error(data = null, message = "No internet connection"))
        }    //If no internet

}
