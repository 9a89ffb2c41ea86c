/*
 * Holds one biller's catalogue entry, a column-mapped entity that is also Parcelable. The entry
 * carries its name, company code and category, the label and length of its reference number, logo
 * and helper image strings, and its commission, commission type and service fee. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field. The layout mixes strings with one Int
 * and two doubles, so matching order is what keeps the typed reads aligned.
 */
package com.tech.bazaar.billpayment.data.source.local.cache.biller.entity

import android.os.Parcel
import android.os.Parcelable
import entity.BaseEntity
import androidx.room.ColumnInfo

data class Biller(
    @ColumnInfo("biller_id")
    var billerId: String,
    @ColumnInfo("name")
    var name: String,
    @ColumnInfo("company_code")
    var companyCode: String,
    @ColumnInfo("category")
    var category: String,
    @ColumnInfo("crn_label")
    var crnLabel: String,
    @ColumnInfo("crn_length")
    var crnLength: Int,
    @ColumnInfo("logo")
    var logo: String,
    @ColumnInfo("helper_image")
    var helperImage: String,
@ColumnInfo("commission")
    var commission: Double,

    @ColumnInfo("commission_type")
    var commissionType: String,
    @ColumnInfo("service_fee")
    var serviceFee: Double,
) : BaseEntity(), Parcelable {

    /**
     * Order written: five strings, crnLength as Int, two strings, commission as double,
     * commissionType as string, serviceFee as double; createFromParcel must read this same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerId)
        parcel.writeString(name)
        parcel.writeString(companyCode)
        parcel.writeString(category)
        parcel.writeString(crnLabel)
        // crnLength is the only Int, so it is written with writeInt between the strings and read
        // back with readInt at the same position.
        parcel.writeInt(crnLength)
        parcel.writeString(logo)
        parcel.writeString(helperImage)
        parcel.writeDouble(commission)
        parcel.writeString(commissionType)
        parcel.writeDouble(serviceFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Biller> {
        override fun createFromParcel(parcel: Parcel): Biller {
            // Each string slot is forced non-null with !!, matching the non-null constructor
            // parameters, so a null string in the parcel throws.
            return Biller(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<Biller?> {
            return arrayOfNulls(size)
        }
    }
}
