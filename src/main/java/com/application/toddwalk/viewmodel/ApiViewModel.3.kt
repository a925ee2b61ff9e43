package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.FaqResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.challengestart

/*
 * Wraps API calls in live data, emitting loading, error and success states.
 */
class ApiViewModel(val apiservice: ApiServiceModule, private val networkHelper: NetworkHelper) :
    ViewModel() {

    /**
     * Each call builds a new LiveData whose block runs once it gains an active observer, so
     * calling this again sends the request again rather than reusing the last result.
     */
    fun ProfileSettingsAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        // Loading goes out first, before the connectivity check, so observers see a loading state
        // even when the call ends in the offline error.
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getprofilesettings(header,inputParams)
            // Any non-successful response maps to the same generic message; the status code and
            // error body are dropped.
            if (response.isSuccessful) {
                // The body is passed through unchecked, so a success state may carry null data.
                emit(Resource.success(data = response.body()))
            }else{
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }

        } else {
            emit(Resource.error("No internet connection", null))
        }
    }




    fun tfaEnableAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))
        if (networkHelper.isNetworkConnected()) {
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
     * Unlike the profile and walk calls, this takes no header argument.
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
     * This shares FaqResponse as its result type with FaqAPi.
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



}
