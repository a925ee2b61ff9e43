package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LoginResponse
import com.application.toddwalk.ui.model.deleterequestResponse
import com.application.toddwalk.ui.model.statisticres
import com.application.toddwalk.ui.model.stepcountres
import com.application.toddwalk.ui.model.walkcountres

import javax.inject.Inject

// Wraps network calls as live data, emitting a loading state, then a success or error result.
class ApiViewModel @Inject constructor(    val apiservice: ApiServiceModule,
                                           private val networkHelper: NetworkHelper
):ViewModel() {

     /**
      * Each call builds a new LiveData, and its block runs once it gains an active observer, so
      * every observed call makes its own request.
      */
     fun WalkcountApi(header:String): LiveData<Resource<walkcountres?>?> = liveData {
         // Loading goes out first so observers can show progress before the network check and the
         // call.
         emit(Resource.loading(data = null))
         // When offline, no request is sent and the error follows right after loading.
         if (networkHelper.isNetworkConnected()) {
             val response = apiservice.getwalkcountApi(header)
             if (response.isSuccessful) {
                 // Success can carry null data, since the body is passed on as it is.
                 emit(Resource.success(response.body()))
             } else {
                 // Every unsuccessful response maps to this one fixed message, and the server's
                 // own error details are dropped.
                 emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
             }
         } else emit(Resource.error(data = null, message ="No internet connection" ))

    }
     fun StepcountApi(inputParams:InputParams): LiveData<Resource<stepcountres?>?> = liveData {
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
    fun StatisticApi(): LiveData<Resource<statisticres?>?> = liveData {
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
     * This follows the same loading, offline and error steps as the calls above, with a login
     * response as the success data.
     */
    fun VerifytfaApi(inputParams: InputParams): LiveData<Resource<LoginResponse?>?> = liveData {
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
    fun DeletelistApi(header: String,inputParams: InputParams): LiveData<Resource<deleterequestResponse?>?> = liveData {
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

}
