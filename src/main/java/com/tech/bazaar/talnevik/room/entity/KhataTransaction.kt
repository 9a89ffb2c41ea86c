/*
 * Holds one ledger entry for a customer, with its amount, time, EntryType, PaymentMode, notes and
 * externalId; externalId is also handed to SyncableEntity as its uuid. It copies its nine
 * constructor fields through an Android Parcel in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity
import app.model.EntryType
import app.model.PaymentMode
import java.util.Date

class KhataTransaction(
    @JvmField var khataCustomerId: String,
    @JvmField val businessId: String,
    @JvmField val amount: Double,
    @JvmField val transactionAt: Date,
    @JvmField val transactionType: EntryType,
    @JvmField var notes: String?,
    @JvmField var lastUpdated: Date,
    @JvmField val transactionMode: PaymentMode,
    @JvmField var externalId: String?
) : SyncableEntity(uuid = externalId), Parcelable {

    /**
     * memo is left out of the parcel, so a rebuilt transaction has a null memo.
     */
    var memo : String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(khataCustomerId)
        parcel.writeString(businessId)
        parcel.writeDouble(amount)
        // Dates are written as Serializable and read back with a non-null cast, so transactionAt
        // and lastUpdated must be set on every instance, as their types already require.
        parcel.writeSerializable(transactionAt)
        parcel.writeString(transactionType.name)
        parcel.writeString(notes)
        parcel.writeSerializable(lastUpdated)
        parcel.writeString(transactionMode.name)
        parcel.writeString(externalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataTransaction> {
        override fun createFromParcel(parcel: Parcel): KhataTransaction {
            return KhataTransaction(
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
        }

        override fun newArray(size: Int): Array<KhataTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
