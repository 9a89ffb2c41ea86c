/*
 * A single product entry with four required text fields and an optional locale and deep link. It
 * can be read from JSON by Moshi and passed in a Parcel.
 */
package com.tech.bazaar.talnevik.industrial.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndustrialProduct(
    @param:Json(name = "title") val title: String,
    @param:Json(name = "description") val description: String,
    @param:Json(name = "price") val price: String,
    @param:Json(name = "image") val image: String,
    @param:Json(name = "locale") val locale: String?,
    @param:Json(name = "deepLinkUrl") val deepLinkUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(price)
        out.writeString(image)
        out.writeString(locale)
        out.writeString(deepLinkUrl)
    }

    companion object CREATOR : Parcelable.Creator<IndustrialProduct> {
        /**
         * The first four reads are asserted non-null. This holds for parcels made by
         * writeToParcel, because those fields can never be null; the last two reads may be null.
         */
        override fun createFromParcel(parcel: Parcel): IndustrialProduct {
            return IndustrialProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndustrialProduct?> {
            return arrayOfNulls(size)
        }
    }
}
