package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.ChallengestepsResponse
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.statishisres
import com.application.toddwalk.ui.model.watchvideores

// Each request function emits a loading state, then either the response body,
// a server error or a missing-connection error.
class ApiViewModel(val apiservice:ApiServiceModule,
                   private val networkHelper: NetworkHelper) : ViewModel() {

    /**
     * Each call builds a new LiveData, and the request runs only once that LiveData gets an active
     * observer. Calling this again starts another request rather than reusing the last result.
     */
    fun ChallengestepsApi(header:String,inputParams: InputParams): LiveData<Resource<ChallengestepsResponse>> {
    return  liveData {
        // Loading goes out first so observers can show progress before the connection check and
        // the request finish.
        emit(Resource.loading(data=null))
        // Connectivity is checked once, before the request; without a connection no request is
        // made.
        if(networkHelper.isNetworkConnected()) {
            val response = apiservice.getChallengestepsApi(header,inputParams)
            if (response.isSuccessful) {
                emit(Resource.success(data = response.body()))
            } else {
                // Every unsuccessful response maps to this same fixed message, and the status code
                // and error body are not passed on.
                emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
            }
        }else emit(Resource.error(data=null,message="No internet connection"))
    }
    }

/**
 * This follows the same flow as ChallengestepsApi and returns the same response type, but it calls
 * a different endpoint.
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
 * Only the endpoint and the response type differ from the functions above.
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


}
