/*
 * Holds the bill payment sales and profit totals from a fintech response and lets them travel in a
 * Parcel. The outer class writes a presence marker and then writes the inner totals inline. Each
 * CREATOR reads the values back in the same order they were written, so the write side and the
 * read side must always change together.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel

/**
 * Moshi reads this class through BillPaymentAnalyticsResponseDtoJsonAdapter. The Parcel form
 * carries only body, so statusCode, message and errors from the base class are lost after a Parcel
 * round trip.
 */
@JsonClass(generateAdapter = true)
data class BillPaymentAnalyticsResponseDto(
    @Json(name = "body") val body: BillPaymentAnalyticsResponse?
) : FintechBaseResponseModel(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marker tells whether a body follows
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The body is written inline rather than as a Parcelable object, so the reader must
            // call the inner CREATOR directly after the marker.
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentAnalyticsResponseDto> {
        override fun createFromParcel(parcel: Parcel): BillPaymentAnalyticsResponseDto {
            // Any marker other than 0 is read as "body follows", matching the 1 written above.
            return BillPaymentAnalyticsResponseDto(
                if (parcel.readInt() == 0) null else BillPaymentAnalyticsResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillPaymentAnalyticsResponseDto?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Both totals are non-null Doubles, so the JSON adapter rejects a missing or null value
     * instead of falling back to a default.
     */
    @JsonClass(generateAdapter = true)
    data class BillPaymentAnalyticsResponse(
        @Json(name = "totalSales") val totalSales: Double,
        @Json(name = "totalProfit") val totalProfit: Double,
    ) : Parcelable {

        /**
         * Writes two doubles, sales first and then profit. For example, writing 1200.0 and then
         * 150.0 makes createFromParcel rebuild totalSales=1200.0 and totalProfit=150.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalSales)
            parcel.writeDouble(totalProfit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BillPaymentAnalyticsResponse> {
            override fun createFromParcel(parcel: Parcel): BillPaymentAnalyticsResponse {
                return BillPaymentAnalyticsResponse(
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<BillPaymentAnalyticsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
