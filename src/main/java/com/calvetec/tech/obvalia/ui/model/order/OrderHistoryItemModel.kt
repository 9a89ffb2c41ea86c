/*
 * Parcels an order-history row's id, reference number and delivery date so it can be passed
 * between Android components and rebuilt through CREATOR.
 */
package com.calvetec.tech.obvalia.ui.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderHistoryItemModel(val id: String, val referenceNumber: String, val deliveryDate: String):Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(referenceNumber)
    parcel.writeString(deliveryDate)
  }

  companion object CREATOR : Parcelable.Creator<OrderHistoryItemModel> {
    /**
     * Reads the three strings in write order: id, reference number, delivery date. All three are
     * Strings, so a mismatched order would not fail; it would silently swap the values.
     */
    override fun createFromParcel(parcel: Parcel): OrderHistoryItemModel =
      OrderHistoryItemModel(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
      )

    override fun newArray(size: Int): Array<OrderHistoryItemModel?> = arrayOfNulls(size)
  }
}
