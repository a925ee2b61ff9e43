package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.ChartDetailsResponse
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.Teamchallengeres

import javax.inject.Inject

/*
 * LiveData-returning API calls that emit loading, success and error states
 * around the network requests.
 */
class ApiViewModel @Inject constructor(
    val apiservice: ApiServiceModule,
    private val networkHelper: NetworkHelper
): ViewModel() {

    /**
     * Each call builds a new LiveData, so the request runs once per returned instance, starting
     * when it first gets an active observer. Unlike the other calls here, this one sends no
     * header.
     */
    fun getDeleteTeamApi(inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            // Loading is emitted first so the observer can show progress before any result or
            // error arrives.
            emit(Resource.loading(data = null))
            // When offline, no request is made and the error carries null data.
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.getDeleteTeamApi(
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   // Any non-successful status maps to this one generic message, and the
                   // response's own error body is not passed on.
                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * This follows the same loading, connectivity and status steps as getDeleteTeamApi, with the
     * header passed ahead of the params.
     */
    fun getBattlestartApi(header: String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.getBattlestartApi(
                    header,
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * This follows the same flow as getBattlestartApi.
     */
    fun geteditteamApi(header: String,inputParams: InputParams): LiveData<Resource<CommonResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.geteditteamApi(
                    header,
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }
        }

    /**
     * This follows the same flow, but success carries a ChartDetailsResponse.
     */
    fun chartDetails(header: String,inputParams: InputParams): LiveData<Resource<ChartDetailsResponse>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.chartDetails(
                    header,
                    inputParams
                )
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                   emit(Resource.error("Cannot Reach Server Try Again!!!", null))
                }

            }

        }


    /**
     * This follows the same flow with the header as the only input, and success carries a
     * Teamchallengeres.
     */
    fun TeamChallengeHis(header: String): LiveData<Resource<Teamchallengeres>> =
        liveData {
            emit(Resource.loading(data = null))
            if (!networkHelper.isNetworkConnected()) {
                emit(Resource.error("No internet connection", null))
            } else {
                val response = apiservice.TeamChallengeHis(header)
                if (response.isSuccessful) {
                    emit(Resource.success(data = response.body()))
                } else {

                        emit(Resource.error("Cannot Reach Server Try Again!!!", null))



                }

            }
        }


}
