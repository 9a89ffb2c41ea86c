/*
 * Carries a nullable hashToken and an expiry string that Moshi defaults to empty when absent, and
 * can be passed through an Android Parcel.
 */
package com.tech.bazaar.talnevik.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpValidateResponseModel(
    @Json(name = "hashToken")
    val hashToken: String?,
    @Json(name = "expiry")
    val expiry: String = ""
) : Parcelable {
    /**
     * Writes hashToken and then expiry, so createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hashToken)
        out.writeString(expiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpValidateResponseModel> {
        override fun createFromParcel(parcel: Parcel): OtpValidateResponseModel {
            return OtpValidateResponseModel(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtpValidateResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
