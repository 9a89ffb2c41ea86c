/*
 * Joins a KhataTransaction with its customer, which may be absent, for Room queries, and parcels
 * the two with a presence flag between them. documents is set outside the constructor.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded

data class TransactionWithCustomer(
    @Embedded
    val khataTransaction: KhataTransaction,
    @Embedded
    val khataCustomer: KhataCustomer?
): Parcelable{

    /**
     * documents is outside the primary constructor and the parcel, so equals, hashCode and copy
     * ignore it. Reading it before assignment, or on a parceled copy, throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var documents : List<Document>

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khataTransaction.writeToParcel(parcel, flags)
        // A leading flag marks whether the customer follows
        if (khataCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            khataCustomer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionWithCustomer> {
        override fun createFromParcel(parcel: Parcel): TransactionWithCustomer {
            return TransactionWithCustomer(
                KhataTransaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else KhataCustomer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TransactionWithCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
