/*
 * CustomerWithDocument bundles an optional Document with a required KhataCustomer. The constructor
 * takes the document first, but the parcel holds the customer first, then a 0/1 flag, then the
 * document when the flag is 1.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerWithDocument(
    val document: Document?,
    val khataCustomer: KhataCustomer
) : Parcelable {
    /**
     * The customer is written before the document even though it is the second constructor
     * parameter, and the reader follows this stream order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khataCustomer.writeToParcel(parcel, flags)
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerWithDocument> {
        override fun createFromParcel(parcel: Parcel): CustomerWithDocument {
            val customer = KhataCustomer.CREATOR.createFromParcel(parcel)
            val document = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            // The arguments are swapped back into constructor order here, with the document first
            // and the customer second.
            return CustomerWithDocument(document, customer)
        }
        override fun newArray(size: Int): Array<CustomerWithDocument?> = arrayOfNulls(size)
    }
}
