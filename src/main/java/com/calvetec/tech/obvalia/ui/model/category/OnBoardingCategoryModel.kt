/*
 * Parcelable pair of a title and an integer image id. It is written as a string then an int and
 * read back in that order by the Parcel constructor, which CREATOR calls. equals and hashCode both
 * use the two fields.
 */
package com.calvetec.tech.obvalia.ui.model.category

import android.os.Parcel
import android.os.Parcelable

class OnBoardingCategoryModel(
    val title: String,
    val imageId: Int
) : Parcelable {
    /**
     * readString()!! throws NullPointerException if the parcel holds a null title, since title
     * cannot be null.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        imageId = parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(imageId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBoardingCategoryModel) return false

        if (title != other.title) return false
        if (imageId != other.imageId) return false

        return true
    }

    override fun toString(): String {
        return "OnBoardingCategoryModel(title=$title, imageId=$imageId)"
    }

    /**
     * For example, a title hash of 2 and imageId 5 give 31 * 2 + 5 = 67. Larger values wrap around
     * as ordinary Int overflow.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageId
        return result
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingCategoryModel> {
        override fun createFromParcel(parcel: Parcel): OnBoardingCategoryModel {
            return OnBoardingCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
