/*
 * Models the top-up configuration response as a list of per-wallet entries on top of
 * FintechBaseResponseModel. Each entry holds an id, a name, an optional supported top-up kind, a
 * fee with its type, and minimum and maximum values. Both the outer DTO and its entries are
 * Moshi-annotated for JSON and implement Parcelable by hand. The outer parcel form is a count
 * followed by each entry's own parcel form. Each entry's creator must read fields in exactly the
 * order its writeToParcel writes them.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
data class TopUpConfigResponseDto(
    @Json(name = "body")
    val body: List<TopUpConfigResponse>,
) : FintechBaseResponseModel(), Parcelable {

    @JsonClass(generateAdapter = true)
    data class TopUpConfigResponse(
        @Json(name = "id")
        val id: String,

        @Json(name = "walletId")
        val walletId: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "supportedTopup")
        val supportedTopup: String?,

        @Json(name = "fee")
        val fee: Double,

        @Json(name = "feeType")
        val feeType: String,

        @Json(name = "minValue")
        val minValue: Double,

        @Json(name = "maxValue")
        val maxValue: Double,
    ) : Parcelable {
        /** The wallet that pays (a PaymentMethod name), how it tops up (CASH, TEZ_CASH, DIGITAL) and its limits. */
        val provider: String get() = walletId
        /**
         * These getters read the constructor fields on each call rather than storing copies, and
         * they are not part of the JSON or parcel forms.
         */
        val walletType: String? get() = supportedTopup
        val minAmount: Double get() = minValue
        val maxAmount: Double get() = maxValue

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopUpConfigResponse> = object : Parcelable.Creator<TopUpConfigResponse> {
                override fun createFromParcel(parcel: Parcel): TopUpConfigResponse {
                    // Reads follow writeToParcel's order field by field. The non-null strings are
                    // forced with !!, so a null in one of those string slots throws a
                    // NullPointerException, while supportedTopup may come back null.
                    return TopUpConfigResponse(
                        id = parcel.readString()!!,
                        walletId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        supportedTopup = parcel.readString(),
                        fee = parcel.readDouble(),
                        feeType = parcel.readString()!!,
                        minValue = parcel.readDouble(),
                        maxValue = parcel.readDouble(),
                    )
                }

                override fun newArray(size: Int): Array<TopUpConfigResponse?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(walletId)
            parcel.writeString(name)
            parcel.writeString(supportedTopup)
            parcel.writeDouble(fee)
            parcel.writeString(feeType)
            parcel.writeDouble(minValue)
            parcel.writeDouble(maxValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpConfigResponseDto> = object : Parcelable.Creator<TopUpConfigResponseDto> {
            override fun createFromParcel(parcel: Parcel): TopUpConfigResponseDto {
                // The leading int written by writeToParcel sets the list size, and each element
                // then reads its own eight fields in turn. For a body of 2 entries, the parcel
                // holds 2 followed by two runs of fields.
                val list = List(parcel.readInt()) {
                    TopUpConfigResponse.CREATOR.createFromParcel(parcel)
                }
                return TopUpConfigResponseDto(list)
            }

            override fun newArray(size: Int): Array<TopUpConfigResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(body.size)
        body.forEach { it.writeToParcel(parcel, flags) }
    }
}
