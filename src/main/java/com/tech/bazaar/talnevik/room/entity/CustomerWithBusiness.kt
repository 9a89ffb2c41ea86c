/*
 * CustomerWithBusiness bundles a KhataCustomer with a business that may be absent. The customer's
 * fields are written first, followed by a 0/1 flag, and the business fields are written only when
 * the flag is 1.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerWithBusiness(
    val khataCustomer: KhataCustomer,
    val business: Business?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        khataCustomer.writeToParcel(parcel, flags)
        // A null business costs one int in the stream, and createFromParcel then skips
        // Business.CREATOR entirely.
        if (business == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            business.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerWithBusiness> {
        override fun createFromParcel(parcel: Parcel): CustomerWithBusiness {
            // The customer is read before the flag because it was written before it. Reversing
            // this would make the flag read part of the customer's data.
            val customer = KhataCustomer.CREATOR.createFromParcel(parcel)
            val business = if (parcel.readInt() == 0) null else Business.CREATOR.createFromParcel(parcel)
            return CustomerWithBusiness(customer, business)
        }

        override fun newArray(size: Int): Array<CustomerWithBusiness?> = arrayOfNulls(size)
    }
}
