/*
 * Parcelable node of a category tree: each category may hold child categories and product ids.
 * writeToParcel and the Parcel constructor mirror each other field by field, so CREATOR can
 * rebuild nested children recursively through createTypedArrayList. equals and hashCode cover all
 * seven fields, children included, so two trees are equal only if they match at every level.
 */
package com.calvetec.tech.obvalia.ui.model.category

import android.os.Parcel
import android.os.Parcelable

class CategoryModel(
    val id: String,
    val title: String,
    val imageId: String,
    val imageUrl: String,
    val enabled: Boolean,
    val children: List<CategoryModel>?,
    val productIds: List<String>?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Calling toString() on a null
     * string read from the parcel yields the text "null" instead of throwing.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        id = parcel.readString().toString(),
        title = parcel.readString().toString(),
        imageId = parcel.readString().toString(),
        imageUrl = parcel.readString().toString(),
        enabled = parcel.readByte() != 0.toByte(),
        children = parcel.createTypedArrayList(CategoryModel),
        productIds = parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match the Parcel constructor. enabled goes as one byte, 1 for true and 0 for
     * false. Null lists are written in the form that createTypedArrayList and
     * createStringArrayList read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageId)
        parcel.writeString(imageUrl)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeTypedList(children)
        parcel.writeStringList(productIds)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (imageId != other.imageId) return false
        if (imageUrl != other.imageUrl) return false
        if (enabled != other.enabled) return false
        if (children != other.children) return false
        if (productIds != other.productIds) return false

        return true
    }

    override fun toString(): String {
        return "CategoryModel(id=$id, title=$title, imageId=$imageId, imageUrl=$imageUrl, isEnabled=$enabled, children=$children, productIds=$productIds)"
    }

    /**
     * Folds fields as result = 31 * result + next. enabled adds 1 or 0, and a null list adds 0, so
     * a null list and one hashing to 0 contribute the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (productIds?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
