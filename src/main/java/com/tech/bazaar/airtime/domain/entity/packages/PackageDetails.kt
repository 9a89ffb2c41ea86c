/*
 * Nullable package allowance figures (off-net, on-net, SMS and a data string) that can travel in
 * an Android Parcel. writeToParcel and PackageDetailsCreator must visit the fields in the same
 * order, and each Int is preceded by a 0/1 presence flag. equals, hashCode and toString cover all
 * four values.
 */
package com.tech.bazaar.airtime.domain.entity.packages

import android.os.Parcel
import android.os.Parcelable

class PackageDetails(
    val offNet: Int?,
    val onNet: Int?,
    val sms: Int?,
    val data: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageDetails) return false
        if (offNet != other.offNet) return false
        if (onNet != other.onNet) return false
        if (sms != other.sms) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Nulls count as 0; for example, with only onNet = 1 the result is ((0*31+1)*31+0)*31+0 = 961.
     */
    override fun hashCode() =  (((offNet?.hashCode() ?: 0) * 31 + (onNet?.hashCode() ?: 0)) * 31 + (sms?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)

    override fun toString() = "PackageDetails(offNet=$offNet, onNet=$onNet, sms=$sms, data=$data)"

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.apply {
           // Example layout: offNet 5 and onNet null write 1, 5, 0 before the sms entry.
           if (offNet == null) {
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(offNet)
           }
           if (onNet == null) {
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(onNet)
           }
           if (sms == null) {
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(sms)
           }
           // writeString accepts null, so data needs no flag, and readString returns it as null.
           writeString(data)
       }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PackageDetails> = PackageDetailsCreator()
    }

    class PackageDetailsCreator : Parcelable.Creator<PackageDetails> {
        override fun createFromParcel(parcel: Parcel): PackageDetails {
            var offNet: Int? = null
            // A flag of 0 leaves the field null and reads no value, matching the write side.
            if (parcel.readInt() != 0) {
                offNet = parcel.readInt()
            }
            var onNet: Int? = null
            if (parcel.readInt() != 0) {
                onNet = parcel.readInt()
            }
            var sms: Int? = null
            if (parcel.readInt() != 0) {
                sms = parcel.readInt()
            }
            return PackageDetails(
                offNet,
                onNet,
                sms,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageDetails?> {
            return arrayOfNulls(size)
        }
    }
}
