package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.Challengedetailsres
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.challengeModeHis
import com.application.toddwalk.ui.model.currencyresponse

// Calls the API services and exposes the results as LiveData.
class ApiViewModel(
    val apiservice:ApiServiceModule,
    private  val networkhelper:NetworkHelper
) : ViewModel() {
        /**
         * Each call builds a new LiveData, and the request only starts once it has an active
         * observer, so observers always see loading before success or error.
         */
        fun CreatejobApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =liveData{
            emit(Resource.loading(data = null))
            // When offline, no request is sent and the observer gets a fixed message instead.
            if(networkhelper.isNetworkConnected()){
                val response=apiservice.getcreatejobApi(token = header,body = inputParams)
                // isSuccessful covers HTTP 2xx only, and an empty body still emits success with
                // null data.
                if(response.isSuccessful){
                    emit(Resource.success(response.body()))
                }
               else{
                    // The status code and error body are dropped, so every non-2xx reply maps to
                    // this same message.
                    emit(Resource.error("Cannot Reach Server Try Again!!!",null))
                }

            }
            else{
                emit(Resource.error("No internet connection",null))
            }
        }
        /**
         * This follows the same loading, success and error sequence as CreatejobApi, against the
         * challenge mode endpoint.
         */
        fun ChallengemodeApi(header:String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =liveData{
        emit(Resource.loading(data = null))
        if(networkhelper.isNetworkConnected()){
            val response=apiservice.getchallengemodeApi(token = header,body = inputParams)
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
    fun ChallengedetailsApi(): LiveData<Resource<Challengedetailsres>> = liveData {
        emit(Resource.loading(data = null))
        if(networkhelper.isNetworkConnected()){
            // Unlike the other calls, this one sends no token header.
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
    fun CurrencyApi(header:String): LiveData<Resource<currencyresponse>> =liveData {
        emit(Resource.loading(data = null))
        if(networkhelper.isNetworkConnected()){
            val response=apiservice.getcurrencyApi(token = header)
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
    fun TemphisApi(header:String): LiveData<Resource<challengeModeHis>> =liveData {
        emit(Resource.loading(data = null))
        if(networkhelper.isNetworkConnected()){
            val response=apiservice.gettemphisApi(token = header)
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

}
