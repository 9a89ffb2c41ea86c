/*
 * Pairs a transaction-with-customer row with its optional Business for Room queries, and passes
 * the pair through a Parcel with the nested object first and the business after it.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded

data class KhataTransactionWithBusiness(
    @Embedded
    val khataTransactionWithCustomer: TransactionWithCustomer,
    @Embedded
    val business: Business?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khataTransactionWithCustomer.writeToParcel(parcel, flags)
        // A leading flag marks whether the business follows
        if (business == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            business.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataTransactionWithBusiness> {
        override fun createFromParcel(parcel: Parcel): KhataTransactionWithBusiness {
            // Arguments are evaluated left to right, so the nested reader consumes all its fields
            // before the flag is read.
            return KhataTransactionWithBusiness(
                TransactionWithCustomer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Business.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KhataTransactionWithBusiness?> {
            return arrayOfNulls(size)
        }
    }
}
