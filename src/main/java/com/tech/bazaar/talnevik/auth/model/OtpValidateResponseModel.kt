package com.tech.bazaar.talnevik.auth.model

import android.os.Parcel
import android.os.Parcelable
import en.j_2
import en.o_2

/**
 * expiry becomes an empty string when the JSON omits it, while hashToken may stay null.
 */
@o_2(generateAdapter = true)
data class OtpValidateResponseModel(
    @j_2(name = "hashToken")
    val hashToken: String?,
    @j_2(name = "expiry")
    val expiry: String = ""
) : Parcelable {
    /**
     * The write order must match createFromParcel, which reads hashToken first and then expiry.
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
