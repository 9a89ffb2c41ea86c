/*
 * Business is a record that Gson reads from and writes to JSON and that can be passed between
 * Android components as a Parcelable. Each constructor property carries a serialized name plus a
 * one-letter alternate, so Gson writes the long name and accepts either name when reading.
 * writeToParcel and CREATOR.createFromParcel form one pair: they move the same twelve values in
 * the same order, and the copy is rebuilt through the primary constructor, so SyncableEntity again
 * receives externalId.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * lastUpdated defaults to the construction time, but a parcelled copy keeps the original value
 * instead of taking a new timestamp.
 */
class Business(
    @field:SerializedName(value = "title", alternate = ["g"]) var title: String,
    @field:SerializedName(value = "type", alternate = ["h"]) var type: String?,
    @field:SerializedName(value = "business_name", alternate = ["i"]) var businessName: String? = null,
    @field:SerializedName(value = "other_business_name", alternate = ["j"]) var otherBusinessName: String? = null,
    @field:SerializedName(value = "business_key", alternate = ["k"]) var businessKey: String? = null,
    @field:SerializedName(value = "cashbook_state", alternate = ["l"]) var cashbookState: String? = null,
    @field:SerializedName(value = "khata_state", alternate = ["m"]) var khataState: String? = null,
    @field:SerializedName(value = "external_id", alternate = ["n"]) var externalId: String? = null,
    @field:SerializedName(value = "lastUpdatedAt", alternate = ["o"]) var lastUpdated: Date = Date(
        System.currentTimeMillis()
    ),
    @field:SerializedName(value = "khata_customer_usn", alternate = ["p"]) var khataCustomerUsn: String? = null,
    @field:SerializedName(value = "khata_transaction_usn", alternate = ["q"]) var khataTransactionUsn: String? = null,
    @field:SerializedName(value = "sync_failed", alternate = ["r"]) var syncFailed: Boolean
) : SyncableEntity(externalId), Parcelable {

    /**
     * The write order here is the read order in createFromParcel, so adding, removing or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(businessName)
        dest.writeString(otherBusinessName)
        dest.writeString(businessKey)
        dest.writeString(cashbookState)
        dest.writeString(khataState)
        dest.writeString(externalId)
        // Date is not a Parcel primitive, so it goes through Java serialization and is cast back
        // to Date on the read side.
        dest.writeSerializable(lastUpdated)
        dest.writeString(khataCustomerUsn)
        dest.writeString(khataTransactionUsn)
        // The Boolean is stored as 1 or 0, and createFromParcel maps any non-zero value back to
        // true.
        dest.writeInt(if (syncFailed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR to unparcel the type, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Business> {
        override fun createFromParcel(parcel: Parcel): Business {
            // title is a non-null String and is always written as one, so the !! on the first read
            // only fails if the parcel was written by something else.
            val business = Business(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            return business
        }

        override fun newArray(size: Int): Array<Business?> {
            return arrayOfNulls(size)
        }
    }

}
