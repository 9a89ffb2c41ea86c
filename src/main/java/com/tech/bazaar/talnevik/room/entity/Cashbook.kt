package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity

/**
 * note holds the backend's id of the cashbook (column external_id; SyncMappers passes dto.id), so a
 * synced cashbook keeps that id and a new local one (note null) gets a random id.
 */
class Cashbook(
    var businessId: String,
    val amount: Double,
    val note: String?,
) : SyncableEntity(note), Parcelable {
    /**
     * label is not written to the parcel, so it is null after createFromParcel.
     */
    var label: String? = null
    /**
     * Starts with a zero amount and no note.
     */
    constructor(businessId: String) : this(businessId, 0.0, null)
    //region Parcelable Implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeDouble(amount)
        parcel.writeString(note)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<Cashbook> {
        override fun createFromParcel(parcel: Parcel): Cashbook {
            val cashbook = Cashbook(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()
            )
            return cashbook
        }

        override fun newArray(size: Int): Array<Cashbook?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
