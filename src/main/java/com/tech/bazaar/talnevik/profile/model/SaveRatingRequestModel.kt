/*
 * Forms the body of a save-rating request: callers supply userRating and remarks, and every other
 * field has a default, evaluated each time an instance is created without it.
 */
package com.tech.bazaar.talnevik.profile.model

import app.khata.model2.KhataFeature
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * creationDate is the current local time, formatted with Locale.US and no zone offset in the text.
 */
@JsonClass(generateAdapter = true)
data class SaveRatingRequestModel(
    @Json(name = "userRating")
    val userRating: Int,
    @Json(name = "remarks")
    val remarks: String,
    @Json(name = "referenceId")
    val referenceId: String = "YOUR_REFERENCE_ID",
    @Json(name = "creationDate")
    val creationDate: String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        Locale.US
    ).format(Date(System.currentTimeMillis())),
    @Json(name = "meta")
    val meta: RatingMetaModel = RatingMetaModel("4.15.0"),
    @Json(name = "description")
    val description: String = "",
    @Json(name = "referenceType")
    val referenceType: KhataFeature = KhataFeature.KHATA,
    @Json(name = "maxRating")
    val maxRating: Int = 5,
)
