/*
 * CashbookWithBusiness parcels a cashbook and its business back to back, with the cashbook first.
 * Both are non-null, so no presence flag is written.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CashbookWithBusiness(
    val cashbook: Cashbook,
    val business: Business
) : Parcelable {
    /**
     * The two writes follow each other with no separator, so Cashbook's read must consume exactly
     * what its write produced before Business starts reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cashbook.writeToParcel(parcel, flags)
        business.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashbookWithBusiness> {
        override fun createFromParcel(parcel: Parcel): CashbookWithBusiness {
            // Cashbook is read first to match the write order.
            val cashbook = Cashbook.CREATOR.createFromParcel(parcel)
            val business = Business.CREATOR.createFromParcel(parcel)
            return CashbookWithBusiness(cashbook, business)
        }

        override fun newArray(size: Int): Array<CashbookWithBusiness?> = arrayOfNulls(size)
    }
}
