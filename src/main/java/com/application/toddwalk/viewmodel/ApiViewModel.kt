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

/**
 * Exposes the API calls as LiveData streams that emit loading first, then either the
 * response body or an error message.
 */
class ApiViewModel(val apiservice: ApiServiceModule, private val networkHelper: NetworkHelper) : ViewModel() {

    fun RegisterAPi(inputParams: InputParams): LiveData<Resource<CommonResponse>?> {
        // Each call builds a new LiveData whose block runs only once an observer becomes active,
        // so every call sends its own request, and nothing is sent until something observes it.
        return liveData {
            // Loading is emitted before the connectivity check, so observers get it even when the
            // request is never sent.
            emit(Resource.loading(data = null))
            // Connectivity is checked once, just before the request, and is not checked again
            // afterwards.
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getRegister(inputParams)
                if (response.isSuccessful) {
                    // body() is passed through unchecked, so observers must not assume a success
                    // carries non-null data.
                    emit(Resource.success(response.body()))
                } else {
                    // Any non-successful response gets this one message, which does not carry the
                    // response's status or body.
                    emit(Resource.error("Cannot Reach Server Try Again!!!", data = null))
                }
            } else {
                emit(Resource.error("No internet connection", data = null))
            }
        }
    }

    fun VerifySmsAPi(inputParams: InputParams): LiveData<Resource<CommonResponse>?> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
                val response = apiservice.getVerifyUser(inputParams)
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
     * Same flow as RegisterAPi, but success carries a LoginResponse instead of a CommonResponse.
     */
    fun CreatePasswordAPi(inputParams: InputParams): LiveData<Resource<LoginResponse>?> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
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

    fun LoginAPi(inputParams: InputParams): LiveData<Resource<LoginResponse>?> {
        return liveData {
            emit(Resource.loading(data = null))
            if (networkHelper.isNetworkConnected()) {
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

    fun googleLoginApi(inputParams: InputParams): LiveData<Resource<LoginResponse>?> {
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

}
