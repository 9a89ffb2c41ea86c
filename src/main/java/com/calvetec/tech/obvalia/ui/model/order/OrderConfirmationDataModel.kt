/*
 * Carries an order's delivery date and total between Android components by writing both into a
 * Parcel and rebuilding the object through the CREATOR companion.
 */
package com.calvetec.tech.obvalia.ui.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmationDataModel(
  val deliveryDate: String,
  val total: Double
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(deliveryDate)
    parcel.writeDouble(total)
  }

  companion object CREATOR : Parcelable.Creator<OrderConfirmationDataModel> {
    /**
     * Reads the date, then the total, in the order writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): OrderConfirmationDataModel =
      OrderConfirmationDataModel(parcel.readString().toString(), parcel.readDouble())

    override fun newArray(size: Int): Array<OrderConfirmationDataModel?> = arrayOfNulls(size)
  }
}
