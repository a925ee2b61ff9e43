package com.application.toddwalk.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.service.Resource
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.couponhisres
import com.application.toddwalk.ui.model.onewalkhistory
import com.application.toddwalk.ui.model.referalhistory

/**
 * Each method returns a new liveData builder, so every call sends its own request. Observe the
 * returned value instead of calling the method again for each observer.
 */
class ApiViewModel @ViewModelInject constructor(
    val apiservice: ApiServiceModule,
    private val networkHelper: NetworkHelper
) : ViewModel() {

    // ─────────────────────────────────────────
    // REFERAL HISTORY
    // ─────────────────────────────────────────

    fun getReferalhistoryApi(header: String): LiveData<Resource<referalhistory>> = liveData {
        // Loading is emitted before the connectivity check, so observers always see loading first
        // and then exactly one error or success.
        emit(Resource.loading(null))
        // With no connection the request is never sent, and the block ends after emitting the
        // error.
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.getReferalhistory(header)
        // isSuccessful is true only for 2xx codes. body() can still be null here, so a success may
        // carry null data.
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            // Every non-2xx response maps to this fixed message, and the status code and error
            // body are discarded.
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // COUPON HISTORY
    // ─────────────────────────────────────────

    fun getcouponhistoryApi(header: String): LiveData<Resource<couponhisres>> = liveData {
        // This follows the same order as the referral history call: loading, connectivity check,
        // then one success or error.
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.getcouponhistory(header)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // ONE WALK HISTORY
    // ─────────────────────────────────────────

    fun OneWalkhistoryApi(header: String): LiveData<Resource<onewalkhistory>> = liveData {
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.getonewalkhistoryApi(header)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }

    // ─────────────────────────────────────────
    // DELETE WALK HISTORY
    // ─────────────────────────────────────────

    fun DeletewalkhistoryApi(
        header: String,
        inputParams: InputParams
    ): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.getdeletewalkhistoryApi(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }
    // ─────────────────────────────────────────
    // TFA
    // ─────────────────────────────────────────

    fun tfaDisableAPi(header: String, inputParams: InputParams): LiveData<Resource<CommonResponse>> = liveData {
        emit(Resource.loading(null))
        if (!networkHelper.isNetworkConnected()) {
            emit(Resource.error("No internet connection", null))
            return@liveData
        }
        val response = apiservice.gettfaDisable(header, inputParams)
        if (response.isSuccessful) {
            emit(Resource.success(response.body()))
        } else {
            emit(Resource.error("Cannot Reach Server Try Again!!!", null))
        }
    }
}
