package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.IntroPageResponse
import com.application.toddwalk.ui.model.Teamindividualres
import com.application.toddwalk.ui.model.Teamlistres

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method returns a new LiveData whose request starts only when it gets an active observer, so
 * calling a method twice sends two requests.
 */
class ApiViewModel(
    private val apiservice : ApiServiceModule,
    private val networkHelper: NetworkHelper
):ViewModel() {

    fun introPageAPi(): LiveData<Resource<IntroPageResponse>> {
        return liveData {
            // Loading is emitted first so observers can show progress before the outcome is known.
            emit(Resource.loading(data = null))
            // Connectivity is checked only once, before the request; a drop after this check does
            // not produce "No internet connection".
            if (networkHelper.isNetworkConnected()) {
                val response = getApiservice().getintropage()
                if (response.isSuccessful) {
                    // Success means any 2xx status; a 2xx response with no body still emits
                    // success, with null data.
                    emit(Resource.success(data = response.body()))
                } else {
                    // Every non-2xx status gets this same message, even though the server
                    // answered; the status code and error body are dropped.
                    emit(Resource.error(data = null, message = "Cannot Reach Server Try Again!!!"))
                }
            } else {
                emit(Resource.error(data = null, message = "No internet connection"))
            }
        }
    }

    fun saveprofileAPi(
        header: String,
        username: RequestBody,
        userprofile: MultipartBody.Part
    ): LiveData<Resource<CommonResponse>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                val response =
                    getApiservice().getsaveprofile(header, username, userprofile)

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
     * Same flow as introPageAPi: loading, then one success or error value.
     */
    fun CreateteamApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                val response = getApiservice().getcreateteamApi(header,inputParams)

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

    fun TeamlistApi(
        header: String,
    ): LiveData<Resource<Teamlistres>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                val response = getApiservice().getteamlistApi(header)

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
     * Same flow as introPageAPi: loading, then one success or error value.
     */
    fun TeamindividualApi(
        header: String,inputParams : InputParams
    ): LiveData<Resource<Teamindividualres>> {

        return liveData {
            emit(Resource.loading(data = null))

            if (networkHelper.isNetworkConnected()) {
                val response = getApiservice().getteamindividualApi(header,inputParams)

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

}
