/*
 * Carries industrial products grouped by language option plus an optional flag string, read from
 * JSON by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: an int marking whether the map is present, the map
 * size, then for each entry the enum name, the list size and each product's own fields, and last
 * the flag.
 */
package com.tech.bazaar.talnevik.industrial.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption

@JsonClass(generateAdapter = true)
class IndustrialCommerceModel(
    @param:Json(name = "products")
    val products: Map<LanguageOption, List<IndustrialProduct>>?,
    @param:Json(name = "flag")
    val flag: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (products == null) {
            // For a null map only the 0 marker is written, followed by the flag.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for ((key, value) in products) {
                // Keys travel as enum names and are rebuilt with valueOf, so a name the reading
                // side does not know throws IllegalArgumentException.
                out.writeString(key.name)
                out.writeInt(value.size)
                for (v in value) {
                    v.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(flag)
    }

    companion object CREATOR : Parcelable.Creator<IndustrialCommerceModel> {
        override fun createFromParcel(parcel: Parcel): IndustrialCommerceModel {
            // A leading 0 marks a null map; otherwise the map size follows
            val map = if (parcel.readInt() == 0) null else {
                val mapSize = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val tempMap = LinkedHashMap<LanguageOption, List<IndustrialProduct>>(mapSize)
                for (i in 0 until mapSize) {
                    val key = LanguageOption.valueOf(parcel.readString()!!)
                    val listSize = parcel.readInt()
                    val list = ArrayList<IndustrialProduct>(listSize)
                    for (j in 0 until listSize) {
                        list.add(IndustrialProduct.createFromParcel(parcel))
                    }
                    tempMap[key] = list
                }
                tempMap
            }
            // The flag is read last because writeToParcel writes it after the whole map.
            val flag = parcel.readString()
            return IndustrialCommerceModel(map, flag)
        }

        override fun newArray(size: Int): Array<IndustrialCommerceModel?> {
            return arrayOfNulls(size)
        }
    }
}
