/*
 * Open request base with a nullable business id and a numeric sync state, both settable.
 */
package com.tech.bazaar.talnevik.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SyncRequestModel{

    @Json(name = "businessId")
    var businessId : String?= null


    @Json(name = "state")
    var state : Long?= null
}
