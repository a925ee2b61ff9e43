package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.Challengehisres
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LeaderBoardres
import com.application.toddwalk.ui.model.Withdrawresponse
import com.application.toddwalk.ui.model.statisticpageres

// Wraps network calls in live data, emitting loading, error and success states.
class ApiViewModel(val apiservice : ApiServiceModule,
                   private val networkHelper : NetworkHelper)
                   : ViewModel() {
    /**
     * Each call builds a new LiveData. The block runs only once an observer is active, and it
     * emits loading first so the screen can show progress before the request starts.
     */
    fun WithdrawreqApi(header : String,inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))

        // When offline, no request is made and the error comes right after the loading state.
        if(networkHelper.isNetworkConnected()){
            var response = apiservice.getwithdrawreqApi(header,inputParams)
            // isSuccessful means a 2xx code. The body can still be null, and it is passed on as
            // success data.
            if(response.isSuccessful){
                emit(Resource.success(response.body()))
            }
            else
            {
                // Every non-2xx code maps to this one message, and the server's error body is
                // never read.
                emit(Resource.error("Cannot Reach Server Try Again!!!",null))
            }
        }
        else{
            emit(Resource.error("No internet connection",null))
        }
    }
    /**
     * This follows the same loading, offline and error flow as the withdraw request.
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
     * The header is passed to the service unchanged, as in the other calls.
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

}
