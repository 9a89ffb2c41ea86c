/*
 * Describes an airtime package with its telco, category, optional allowance details, commission,
 * validity period, amount and location, and can be passed in an Android Parcel. writeToParcel lays
 * the fields out in a fixed order and PackageInfoCreator reads them back in that same order, so
 * adding or moving a field means changing both. Enums go into the parcel by name. The optional
 * PackageDetails is written inline behind a presence flag rather than as its own parcelable entry.
 * equals and hashCode cover all thirteen fields.
 */
package com.tech.bazaar.airtime.domain.entity.packages

import android.os.Parcel
import android.os.Parcelable
import app.model.enums.DiscountType
import app.model.enums.Telco
import app.packages.types.PackageCategory
import app.packages.types.PeriodType

class PackageInfo(
    val id: String,
    val telcoId: Telco,
    val packageId: String,
    val packageDescription: String,
    val packageType: PackageCategory,
    val packageDetails: PackageDetails?,
    val name: String,
    val commission: Double,
    val commissionType: DiscountType,
    val duration: Int,
    val durationType: PeriodType,
    val amount: Double,
    val location: String
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageInfo) return false
        if (id != other.id) return false
        if (telcoId != other.telcoId) return false
        if (packageId != other.packageId) return false
        if (packageDescription != other.packageDescription) return false
        if (packageType != other.packageType) return false
        if (packageDetails != other.packageDetails) return false
        if (name != other.name) return false
        // compareTo on the doubles treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which agrees with Double.hashCode used below.
        if (commission.compareTo(other.commission) != 0) return false
        if (commissionType != other.commissionType) return false
        if (duration != other.duration) return false
        if (durationType != other.durationType) return false
        if (amount.compareTo(other.amount) != 0) return false
        if (location != other.location) return false
        return true
    }

    /**
     * duration is added as its own value, since an Int hashes to itself; a null packageDetails
     * contributes 0.
     */
    override fun hashCode() =  (((((((((((id.hashCode() * 31 + telcoId.hashCode()) * 31 + packageId.hashCode()) * 31 + packageDescription.hashCode()) * 31 + packageType.hashCode()) * 31 + (packageDetails?.hashCode()
        ?: 0)) * 31 + name.hashCode()) * 31 + commission.hashCode()) * 31 + commissionType.hashCode()) * 31 + duration) * 31 + durationType.hashCode()) * 31 + amount.hashCode()) * 31 + location.hashCode()

    override fun toString() = "PackageInfo(id=$id, telcoId=$telcoId, packageId=$packageId, packageDescription=$packageDescription, packageType=$packageType, packageDetails=$packageDetails, name=$name, commission=$commission, commissionType=$commissionType, duration=$duration, durationType=$durationType, amount=$amount, location=$location)"

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.apply {
           writeString(id)
           // Enum names are read back with valueOf, which throws IllegalArgumentException on a
           // name it does not know.
           writeString(telcoId.name)
           writeString(packageId)
           writeString(packageDescription)
           writeString(packageType.name)
           if (packageDetails == null) {
               writeInt(0)
           } else {
               writeInt(1)
               // Details are written into this same parcel, so the reader must call
               // PackageDetails.CREATOR directly at this position.
               packageDetails.writeToParcel(this, flags)
           }
           writeString(name)
           writeDouble(commission)
           writeString(commissionType.name)
           writeInt(duration)
           writeString(durationType.name)
           writeDouble(amount)
           writeString(location)
       }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PackageInfo> = PackageInfoCreator()
    }

    class PackageInfoCreator : Parcelable.Creator<PackageInfo> {
        override fun createFromParcel(parcel: Parcel): PackageInfo {
            // Each readString()!! throws NullPointerException if the parcel holds a null in that
            // slot; the reads mirror writeToParcel field by field.
            return PackageInfo(
                parcel.readString()!!,
                Telco.valueOf(
                    parcel.readString()!!
                ),
                parcel.readString()!!,
                parcel.readString()!!,
                PackageCategory.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PackageDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readDouble(),
                DiscountType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                PeriodType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PackageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
