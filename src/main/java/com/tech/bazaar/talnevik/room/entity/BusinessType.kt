/*
 * BusinessType is a parcelable triple of key, name and Urdu name whose identity is its key alone.
 * Writing and reading use the same three-string order, and all three strings are required when
 * read back.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class BusinessType(
    @JvmField val businessKey: String,
    @JvmField val businessName: String,
    @JvmField val businessNameUr: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessKey)
        parcel.writeString(businessName)
        parcel.writeString(businessNameUr)
    }
    override fun describeContents(): Int = 0

    /**
     * This overrides the data-class equality, so two instances with the same key but different
     * names are equal, and a non-BusinessType argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        return this.businessKey == (other as? BusinessType)?.businessKey
    }

    // Equality is by key only, so the hash must be too
    override fun hashCode(): Int = businessKey.hashCode()


    companion object CREATOR : Parcelable.Creator<BusinessType> {
        // Every field is non-null, so each read uses !!, and a missing string throws
        // NullPointerException.
        override fun createFromParcel(parcel: Parcel): BusinessType = BusinessType(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<BusinessType?> = arrayOfNulls(size)
    }
}
