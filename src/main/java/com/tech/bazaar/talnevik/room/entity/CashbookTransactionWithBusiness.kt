/*
 * CashbookTransactionWithBusiness pairs a transaction with a business that may be absent and
 * parcels them in one stream. The transaction's own fields come first, then an int flag, then the
 * business fields only when the flag is 1.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CashbookTransactionWithBusiness(
    val cashbookTransaction: CashbookTransaction,
    val business: Business?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cashbookTransaction.writeToParcel(parcel, flags)
        // The flag is needed because Business cannot write a null of itself. For example, a null
        // business leaves only the transaction fields followed by a single 0.
        if (business == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            business.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CashbookTransactionWithBusiness> {
        override fun createFromParcel(parcel: Parcel): CashbookTransactionWithBusiness {
            // The transaction must be read first, because its fields sit before the flag in the
            // stream.
            val transaction = CashbookTransaction.CREATOR.createFromParcel(parcel)
            val business = if (parcel.readInt() == 0) null else Business.CREATOR.createFromParcel(parcel)
            return CashbookTransactionWithBusiness(transaction, business)
        }
        override fun newArray(size: Int): Array<CashbookTransactionWithBusiness?> = arrayOfNulls(size)
    }
}
