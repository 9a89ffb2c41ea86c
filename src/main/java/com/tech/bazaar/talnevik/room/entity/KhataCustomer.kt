package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.PartyType
import app.khata.entity.SyncableEntity
import app.khata.language.LanguageOption
import java.util.Date

class KhataCustomer(
    var lanvonoId: String,
    val businessId: String,
    var name: String,
    var contact: String?,
    var balance: Double = 0.0,
    var creditLimit: Double = 0.0,
    var createdAt2: Date? = null,
    var updatedAt2: Date? = null,
    var lastUpdated: Date = Date(System.currentTimeMillis()),
    var locale: LanguageOption = LanguageOption.ROMAN,
    @Transient
    var flagged: Boolean = false,
    var remark: String? = null,
    var customerType: PartyType = PartyType.CUSTOMER
) : SyncableEntity(uuid = remark), Parcelable {
    var memo : String? = null

    /**
     * Write order must match createFromParcel field by field. memo is not written and reads back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lanvonoId)
        parcel.writeString(businessId)
        parcel.writeString(name)
        parcel.writeString(contact)
        parcel.writeDouble(balance)
        parcel.writeDouble(creditLimit)
        // Dates go through Java serialization. The two nullable ones round-trip as null, while
        // lastUpdated is cast to a non-null Date on read.
        parcel.writeSerializable(createdAt2)
        parcel.writeSerializable(updatedAt2)
        parcel.writeSerializable(lastUpdated)
        // Enums are stored by name, so renaming a LanguageOption or PartyType constant makes
        // valueOf throw on read.
        parcel.writeString(locale.name)
        // The Boolean is stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (flagged) 1 else 0)
        parcel.writeString(remark)
        parcel.writeString(customerType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataCustomer> {
        override fun createFromParcel(parcel: Parcel): KhataCustomer {
            return KhataCustomer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date,
                LanguageOption.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                PartyType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<KhataCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
