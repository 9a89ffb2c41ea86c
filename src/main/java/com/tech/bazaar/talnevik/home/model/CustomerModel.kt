/*
 * Pairs a KhataCustomer with an optional Document, makes the pair Parcelable and compares pairs by
 * value. writeToParcel writes the customer first, then an int flag (0 absent, 1 present), and then
 * the document only when it is present. ParcelCreator reads in exactly that order, so both sides
 * must change together.
 */
package com.tech.bazaar.talnevik.home.model

import android.os.Parcel
import android.os.Parcelable
import base.StatefulBase
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

class CustomerModel(val document: Document?, val data: KhataCustomer) : StatefulBase(0), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)

        if (document == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerModel) return false

        val customerModel: CustomerModel = other

        return data == customerModel.data && document == customerModel.document

    }

    /**
     * Uses 31 × data hash plus the document hash, with 0 for no document, which stays consistent
     * with equals; for example, data hash 5 with no document gives 155.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (document?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerModel(data=$data, document=$document)"
    }


    class ParcelCreator : Parcelable.Creator<CustomerModel> {
        override fun createFromParcel(source: Parcel): CustomerModel {
            val user = KhataCustomer.CREATOR.createFromParcel(source)

            // Any flag other than 0 is read as a present document.
            if (source.readInt() == 0)
                return CustomerModel(null, user)

            return CustomerModel(Document.CREATOR.createFromParcel(source), user)
        }

        override fun newArray(size: Int): Array<CustomerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()
    }
}
