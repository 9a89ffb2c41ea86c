/*
 * CashbookTransaction is a cashbook entry that passes recordId to SyncableEntity and can be
 * parcelled. Dates travel as serialized objects and the two enums travel as their constant names.
 * createFromParcel reads the nine constructor values back in the order writeToParcel wrote them.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity
import app.model.EntryType
import app.model.PaymentMode
import java.util.Date

class CashbookTransaction(
    var cashbookId: String,
    val businessId: String,
    val amount: Double,
    val transactionAt: Date,
    val transactionType: EntryType,
    val remark: String?,
    var lastUpdated: Date,
    val transactionMode: PaymentMode,
    var recordId: String?
) : SyncableEntity(recordId), Parcelable {
    /**
     * attachment is a body property, not a constructor parameter, and it is not written to the
     * parcel, so a copy made by createFromParcel always has it null.
     */
    var attachment: String? = null
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashbookId)
        parcel.writeString(businessId)
        parcel.writeDouble(amount)
        parcel.writeSerializable(transactionAt)
        // Only the constant name is stored. On reading, EntryType.valueOf throws
        // IllegalArgumentException if the name no longer matches a constant, and so does
        // PaymentMode.valueOf below.
        parcel.writeString(transactionType.name)
        parcel.writeString(remark)
        parcel.writeSerializable(lastUpdated)
        parcel.writeString(transactionMode.name)
        parcel.writeString(recordId)
    }
    companion object CREATOR : Parcelable.Creator<CashbookTransaction> {
        override fun createFromParcel(parcel: Parcel): CashbookTransaction {
            // The reads run in the same order as writeToParcel: cashbookId, businessId, amount,
            // transactionAt, type, remark, lastUpdated, mode, recordId.
            val txn = CashbookTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as Date,
                EntryType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as Date,
                PaymentMode.valueOf(parcel.readString()!!),
                parcel.readString()
            )
            return txn
        }
        override fun newArray(size: Int): Array<CashbookTransaction?> = arrayOfNulls(size)
    }
}
