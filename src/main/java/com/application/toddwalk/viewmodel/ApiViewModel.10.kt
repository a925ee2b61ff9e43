package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.JoinTeamres
import com.application.toddwalk.ui.model.Userinviteres
import javax.inject.Inject

// Exposes network requests as LiveData, emitting a loading state, then the outcome.
class ApiViewModel @Inject constructor(
    val apiservice: ApiServiceModule,
    private val networkHelper: NetworkHelper
) : ViewModel() {


    /**
     * Each call builds a new LiveData whose block starts only once it gains an active observer, so
     * every call sends its own request. The methods below repeat the same loading, connectivity
     * and request steps.
     */
    fun LeaderrequserApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        // Loading is emitted first so observers can show progress before the connectivity check or
        // the request.
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            // Ends the block without calling the service, so this error stays the last emitted
            // value.
            return@liveData
        }

        val response = apiservice.getleaderrequserApi(header, inputParams)
        // Only a 2xx status counts as success, and body() can still be null then, so success may
        // carry null data.
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            // Every non-2xx status gets this same message, and the server's error body is not
            // read.
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    fun UserinvitelistApi(
        header: String
    ): LiveData<Resource<Userinviteres>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        val response = apiservice.getuserinvitelistApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }


    fun ApprovecancelreqApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        val response = apiservice.getapprovecancelreqApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }
    fun BattellistApi(
        header: String
    ): LiveData<Resource<JoinTeamres>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        val response = apiservice.getbattellistApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    fun JoinBattleApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(data = null))

        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }

        val response = apiservice.getJoinBattleApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(data = response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

}
