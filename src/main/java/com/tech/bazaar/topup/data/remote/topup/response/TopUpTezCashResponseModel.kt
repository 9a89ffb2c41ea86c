/*
 * Holds the six fields of a cash top-up response, built from JSON by a Moshi adapter (enabled by
 * the JsonClass annotation) and passed between Android components as a Parcelable. Every field is
 * non-null. writeToParcel and createFromParcel must agree on one fixed order: userId, topupNumber,
 * pinCode, requestedAmount, requestDate, zoneId.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopUpTezCashResponseModel(
  @Json(name = "userId") val userId: String,
  @Json(name = "topupNumber") val topupNumber: String,
  @Json(name = "pinCode") val pinCode: String,
  @Json(name = "requestedAmount") val requestedAmount: Double,
  @Json(name = "requestDate") val requestDate: String,
  @Json(name = "zoneId") val zoneId: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel; a reordered or added field
   * in one but not the other shifts every later value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(userId)
      writeString(topupNumber)
      writeString(pinCode)
      writeDouble(requestedAmount)
      writeString(requestDate)
      writeString(zoneId)
    }
  }

  /**
   * Android finds a Parcelable's factory through a static field named CREATOR, which this named
   * companion object provides.
   */
  companion object CREATOR : Parcelable.Creator<TopUpTezCashResponseModel> {
    override fun createFromParcel(parcel: Parcel): TopUpTezCashResponseModel {
      // The !! asserts are expected to hold because writeToParcel only ever writes non-null
      // strings.
      return TopUpTezCashResponseModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<TopUpTezCashResponseModel?> {
      return arrayOfNulls(size)
    }
  }
}
