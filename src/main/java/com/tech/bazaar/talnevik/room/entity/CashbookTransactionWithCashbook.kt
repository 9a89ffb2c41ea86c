/*
 * CashbookTransactionWithCashbook pairs a transaction with a cashbook that may be missing. The
 * transaction is written first, then a 0/1 presence flag, then the cashbook fields when the flag
 * is 1, and createFromParcel reads them back in that order.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CashbookTransactionWithCashbook(
    val cashbookTransaction: CashbookTransaction,
    val cashbook: Cashbook?,
) : Parcelable {
    @Transient
    var documents: List<Document>? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cashbookTransaction.writeToParcel(parcel, flags)
        // Writing 0 with nothing after it is how a null cashbook is encoded. The reader then stops
        // after the flag.
        if (cashbook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbook.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CashbookTransactionWithCashbook> {
        override fun createFromParcel(parcel: Parcel): CashbookTransactionWithCashbook {
            val cashbookTransaction = CashbookTransaction.CREATOR.createFromParcel(parcel)
            // Any non-zero flag counts as present, but the writer only ever writes 0 or 1.
            val cashbook = if (parcel.readInt() == 0) null else Cashbook.CREATOR.createFromParcel(parcel)
            return CashbookTransactionWithCashbook(cashbookTransaction, cashbook)
        }
        override fun newArray(size: Int): Array<CashbookTransactionWithCashbook?> = arrayOfNulls(size)
    }
}
