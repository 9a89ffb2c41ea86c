/*
 * Pairs a Khata with its Business as embedded Room columns and parcels them back to back, the
 * ledger first, with no flag because neither may be null.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded

data class KhataWithBusiness(
    @Embedded
    val khata: Khata,
    @Embedded
    val business: Business
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khata.writeToParcel(parcel, flags)
        business.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataWithBusiness> {
        override fun createFromParcel(parcel: Parcel): KhataWithBusiness {
            // Arguments are evaluated left to right, so Khata is read before Business, matching
            // the write order.
            return KhataWithBusiness(
                Khata.CREATOR.createFromParcel(parcel),
                Business.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KhataWithBusiness?> {
            return arrayOfNulls(size)
        }
    }
}
