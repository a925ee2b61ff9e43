package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.Leaderinviteres
import com.application.toddwalk.ui.model.WalkUserres
import com.application.toddwalk.ui.model.battlelistres
import com.application.toddwalk.ui.model.leadereligiblecretres

/**
 * Each method returns a new LiveData whose block starts only when it gains an active observer, so
 * every call makes a fresh request and nothing is cached. If all observers leave for too long
 * mid-request, the builder cancels the block and reruns it on re-observation.
 */
class ApiViewModel constructor(val apiservice: ApiServiceModule, private val networkHelper: NetworkHelper) : ViewModel() {


    fun GetBattleApi(header:String,inputParams: InputParams): LiveData<Resource<battlelistres>> {
        return liveData {
            // Loading goes out before the connectivity check, so observers always see loading
            // followed by exactly one success or error.
            emit(Resource.loading(data = null))
            // When offline, no request is sent and only the fixed message is emitted.
            if (networkHelper.isNetworkConnected()) {
                // Suspends in the builder's coroutine; an exception thrown here is not turned into
                // an error Resource.
                val response = apiservice.getBattleApi(header,inputParams)
                // Every unsuccessful status maps to the same generic message, and the server's
                // error body is dropped.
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
     * Unlike the other calls, this request takes no header argument.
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


}
