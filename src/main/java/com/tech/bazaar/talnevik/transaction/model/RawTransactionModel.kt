/*
 * Makes a transaction's raw fields Parcelable by hand. writeToParcel writes each property in a
 * fixed order, and createFromParcel must read them back in that same order because the parcel
 * holds no names. Enums go as their names, the date as a Serializable, the flag as 0 or 1, and
 * documents as a count followed by key-value pairs.
 */
package com.tech.bazaar.talnevik.transaction.model

import android.os.Parcel
import android.os.Parcelable
import app.model.AttachmentType
import app.model.EntryType
import java.util.Date

data class RawTransactionModel(
    val parentId : String,
    val transactionType: EntryType,
    var amount: Double = 0.0,
    var notes: String? = null,
    val referenceId: String? = null,
    var transactionAt: Date? = null,
    val externalId : String? = null,
    val syncStatus : Boolean = false,
    val documents : MutableMap<AttachmentType,String> = mutableMapOf(),
    val lastUpdated: Long = System.currentTimeMillis(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentId)
        parcel.writeString(transactionType.name)
        parcel.writeDouble(amount)
        parcel.writeString(notes)
        parcel.writeString(referenceId)
        parcel.writeSerializable(transactionAt)
        parcel.writeString(externalId)
        parcel.writeInt(if (syncStatus) 1 else 0)
        // For an empty map only 0 is written and no pairs follow.
        parcel.writeInt(documents.size)
        for ((key, value) in documents) {
            parcel.writeString(key.name)
            parcel.writeString(value)
        }
        parcel.writeLong(lastUpdated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RawTransactionModel> {
        override fun createFromParcel(parcel: Parcel): RawTransactionModel {
            val parentId = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the name is not an EntryType constant.
            val transactionType = EntryType.valueOf(parcel.readString()!!)
            val amount = parcel.readDouble()
            val notes = parcel.readString()
            val referenceId = parcel.readString()
            // A null date reads back as null, which the Date? cast allows.
            val transactionAt = parcel.readSerializable() as Date?
            val externalId = parcel.readString()
            // Any nonzero int reads as true, so a written 1 gives true.
            val syncStatus = parcel.readInt() != 0
            val docoumentSize = parcel.readInt()
            val documents = mutableMapOf<AttachmentType,String>()
            repeat(docoumentSize)
            {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                documents[AttachmentType.valueOf(key)] = value
            }
            val lastUpdated = parcel.readLong()
            // lastUpdated is passed in, so the copy keeps the sender's time rather than taking a
            // new default.
            return RawTransactionModel(parentId,transactionType,
                amount, notes, referenceId, transactionAt,externalId,syncStatus,documents,lastUpdated)
        }

        override fun newArray(size: Int): Array<RawTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

}
