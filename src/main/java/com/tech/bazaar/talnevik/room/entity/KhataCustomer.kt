/*
 * Holds a party in a ledger: its ids, name, phone, payable and receivable amounts, collection
 * dates, SMS language and party type. It copies all thirteen constructor fields through an Android
 * Parcel. The alias properties below read and write the same backing fields, so a change made
 * through either name is seen through both. writeToParcel and CREATOR.createFromParcel must keep
 * the same order; dates travel as Serializable objects and enums travel by name.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.PartyType
import app.khata.entity.SyncableEntity
import app.khata.language.LanguageOption
import java.util.Date

class KhataCustomer(
    @JvmField var khataId: String,
    @JvmField val businessId: String,
    @JvmField var name: String,
    @JvmField var phone: String?,
    @JvmField var amountPayable: Double = 0.0,
    @JvmField var amountReceivable: Double = 0.0,
    @JvmField var syncedCollectionDate: Date? = null,
    @JvmField var unSyncedCollectionDate: Date? = null,
    @JvmField var lastUpdated: Date = Date(System.currentTimeMillis()),
    @JvmField var locale: LanguageOption = LanguageOption.ROMAN,
    @Transient
    @JvmField var isLanguageSelected: Boolean = false,
    @JvmField var externalId: String? = null,
    @JvmField var type: PartyType = PartyType.CUSTOMER
) : SyncableEntity(uuid = externalId), Parcelable {

    /** The form the add screen builds a customer in: its opening balances, collection dates and backend id. */
    constructor(
        khataId: String, businessId: String, name: String, phone: String?, balance: Double, advanceCash: Double,
        createdDate: Date?, updatedDate: Date?, contactId: String?, type: PartyType
    ) : this(khataId, businessId, name, phone, balance, advanceCash, createdDate, updatedDate, externalId = contactId, type = type)
    /**
     * memo is not written to the parcel, so a customer rebuilt by CREATOR has a null memo.
     */
    var memo : String? = null

    /** The names the ledger code reads these columns by: credit total (what you got), debit total (what you gave), collection dates, phone and party type. */
    var balance: Double get() = amountPayable; set(value) { amountPayable = value }
    var creditLimit: Double get() = amountReceivable; set(value) { amountReceivable = value }
    /**
     * The secondary constructor stores createdDate in syncedCollectionDate and updatedDate in
     * unSyncedCollectionDate, so createdAt2 and updatedAt2 return exactly the dates passed there.
     */
    var updatedAt2: Date? get() = unSyncedCollectionDate; set(value) { unSyncedCollectionDate = value }
    var createdAt2: Date? get() = syncedCollectionDate; set(value) { syncedCollectionDate = value }
    val contact: String? get() = phone
    var customerType: PartyType get() = type; set(value) { type = value }
    /** The SMS language was chosen (the free reminder goes out without asking again), the sync flag, and the backend's id of the customer. */
    var flagged: Boolean get() = isLanguageSelected; set(value) { isLanguageSelected = value }
    /**
     * synChronized forwards to syncStatus inherited from SyncableEntity, which is not in the
     * parcel, so after a round trip it holds whatever the superclass constructor gives it.
     */
    var synChronized: Boolean get() = syncStatus; set(value) { syncStatus = value }
    val remark: String? get() = externalId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(khataId)
        parcel.writeString(businessId)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeDouble(amountPayable)
        parcel.writeDouble(amountReceivable)
        parcel.writeSerializable(syncedCollectionDate)
        parcel.writeSerializable(unSyncedCollectionDate)
        // lastUpdated is never null, which matches the non-null cast used when it is read back.
        parcel.writeSerializable(lastUpdated)
        parcel.writeString(locale.name)
        // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true. @Transient keeps isLanguageSelected out of JVM serialization but
        // not out of this parcel.
        parcel.writeInt(if (isLanguageSelected) 1 else 0)
        parcel.writeString(externalId)
        // Enums are stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(type.name)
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
