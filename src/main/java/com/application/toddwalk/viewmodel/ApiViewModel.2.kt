package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.ForgotapiResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LoginResponse
import com.application.toddwalk.ui.model.UserDetails

/**
 * Each method returns a new liveData block, so every call makes its own request. The block runs
 * once the LiveData gets an active observer.
 */
class ApiViewModel constructor(
    val apiservice: ApiServiceModule,
    private val networkHelper: NetworkHelper
) : ViewModel() {


    //Forgotpassword api
    fun forgotAPi(inputParams: InputParams) : LiveData<Resource<CommonResponse>> = liveData {
        // Loading is emitted first so observers can show progress before the connectivity check or
        // the request finishes.
        emit(Resource.loading(null))

        // Connectivity is checked when the block runs, not when forgotAPi is called. When offline,
        // the request is never sent.
        if (networkHelper.isNetworkConnected()) {
            val response = apiservice.getForgot(inputParams)

            // Every unsuccessful status gives the same message, and the server's error body is
            // ignored.
            if (response.isSuccessful) {
                // body() can be null even on a successful response, and that null becomes the
                // success data.
                emit(Resource.success(response.body()))
            } else {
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
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error("Cannot Reach Server Try Again!!!", null))
            }
        } else {
            emit(Resource.error("No internet connection", null))
        }
    }


}
