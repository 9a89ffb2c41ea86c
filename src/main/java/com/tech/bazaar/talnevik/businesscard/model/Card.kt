/*
 * Holds a card's contact details and carries them between Android components as a Parcelable,
 * writing and reading the five strings in a fixed order. Gson maps each property from either its
 * full JSON name or a one-letter alternate. equals, hashCode and toString give value semantics
 * over all five fields.
 */
package com.tech.bazaar.talnevik.businesscard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Card(
    @SerializedName(value = "company", alternate = ["a"])
    val company: String,
    @SerializedName(value = "shopType", alternate = ["b"])
    val shopType: String,
    @SerializedName(value = "username", alternate = ["c"])
    val username: String,
    @SerializedName(value = "phone", alternate = ["d"])
    val phone: String,
    @SerializedName(value = "address", alternate = ["e"])
    val address: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Companion.CardCreator()

        class CardCreator : Parcelable.Creator<Card> {

            // The reads must match the order in writeToParcel exactly (company, shopType,
            // username, phone, address); a swapped order would silently mix up the fields. Each !!
            // holds because writeToParcel only writes non-null properties.
            override fun createFromParcel(parcel: Parcel): Card =
                Card(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<Card?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    // if equals is true then all values and class is equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // checking if other values are not equal to Card class
        if (other !is Card) return false

        if (company != other.company) return false
        if (shopType != other.shopType) return false
        if (username != other.username) return false
        if (phone != other.phone) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, so equal cards always share a hash; each
     * step multiplies the running value by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = company.hashCode()
        result = 31 * result + shopType.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "Card(company=$company, shopType=$shopType, username=$username, phone=$phone, address=$address)"
    }

    /**
     * Writes the fields in the order that createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(company)
        out.writeString(shopType)
        out.writeString(username)
        out.writeString(phone)
        out.writeString(address)
    }
}
