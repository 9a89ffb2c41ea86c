/*
 * Models the top-up request response, whose body carries only the new top-up number; the body is
 * nullable, and the shared fields come from FintechBaseResponseModel.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
class TopUpResponseModel(
    @Json(name = "body")
    val responseData: TopUpDataModel?,
) : FintechBaseResponseModel() {

    @JsonClass(generateAdapter = true)
    data class TopUpDataModel(
        @Json(name = "topupNumber")
        val topupNumber: String,
    )
}
