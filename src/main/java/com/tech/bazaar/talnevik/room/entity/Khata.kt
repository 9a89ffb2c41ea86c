/*
 * Holds a ledger's businessId, balance, creditLimit and description, and copies them through an
 * Android Parcel; the writer and the CREATOR reader must keep the same four-field order.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity

class Khata(
    @JvmField var businessId: String,
    @JvmField var balance: Double,
    @JvmField var creditLimit: Double,
    @JvmField val description: String?
) : SyncableEntity(uuid = description), Parcelable {

    /**
     * title is not written to the parcel, so a Khata rebuilt by CREATOR has a null title.
     */
    var title : String? = null


    /**
     * Starts a ledger for a business with a zero balance, a zero credit limit and no description.
     */
    constructor(
    businessId: String
) : this(businessId, 0.0, 0.0, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeDouble(balance)
        parcel.writeDouble(creditLimit)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Khata> {
        override fun createFromParcel(parcel: Parcel): Khata {
            return Khata(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Khata?> {
            return arrayOfNulls(size)
        }
    }
}
