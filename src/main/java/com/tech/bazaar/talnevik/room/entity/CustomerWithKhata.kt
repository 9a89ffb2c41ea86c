/*
 * CustomerWithKhata pairs a KhataCustomer with a Khata that may be missing. The parcel holds the
 * customer, then a 0/1 flag, then the khata when the flag is 1, and createFromParcel reads them in
 * that same order.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerWithKhata(
    val khataCustomer: KhataCustomer,
    val khata: Khata?
) : Parcelable {
    @Transient var documents: List<Document>? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khataCustomer.writeToParcel(parcel, flags)
        // A null khata is written as a single 0, so the reader knows not to call Khata.CREATOR.
        if (khata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            khata.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerWithKhata> {
        override fun createFromParcel(parcel: Parcel): CustomerWithKhata {
            val customer = KhataCustomer.CREATOR.createFromParcel(parcel)
            // Khata.CREATOR is called only when the flag is non-zero, which mirrors the null check
            // in writeToParcel.
            val khata = if (parcel.readInt() == 0) null else Khata.CREATOR.createFromParcel(parcel)
            return CustomerWithKhata(customer, khata)

        }

        override fun newArray(size: Int): Array<CustomerWithKhata?> = arrayOfNulls(size)
    }
}
