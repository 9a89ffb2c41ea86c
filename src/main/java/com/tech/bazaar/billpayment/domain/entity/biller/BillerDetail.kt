/*
 * Lets a biller's details travel between Android components as a Parcelable. writeToParcel writes
 * each field in declaration order, and ParcelCreator reads them back in exactly that order, so
 * adding or reordering a field means changing both sides.
 */
package com.tech.bazaar.billpayment.domain.entity.biller

import android.os.Parcel
import android.os.Parcelable

data class BillerDetail(
    val id: String, val name: String, val companyCode: String, val category: String,
    val crnLabel: String, val crnLength: Int, val logo: String, val helperImage: String,
    val commission: Double, val commissionType: String, val serviceFee: Double): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(companyCode)
            writeString(category)
            writeString(crnLabel)
            writeInt(crnLength)
            writeString(logo)
            writeString(helperImage)
            writeDouble(commission)
            writeString(commissionType)
            writeDouble(serviceFee)
        }
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BillerDetail> = ParcelCreator()
    }

    class ParcelCreator :  Parcelable.Creator<BillerDetail> {
        override fun createFromParcel(src: Parcel): BillerDetail  = with(src) {
            // The !! assertions rely on every string having been written non-null, which holds for
            // parcels written by writeToParcel above.
            BillerDetail(readString()!!, readString()!!, readString()!!, readString()!!,
                readString()!!, readInt(), readString()!!, readString()!!, readDouble(),
                readString()!!, readDouble())
        }

        override fun newArray(size: Int): Array<BillerDetail?> = arrayOfNulls(size)
    }
}
