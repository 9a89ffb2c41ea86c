package com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity

import android.os.Parcel
import android.os.Parcelable
import entity.BaseEntity
import wl.b_2

data class InquiredBill(
    @b_2("inquired_bill_id")
    var inquiredBillId: String,
    @b_2("consumer_number")
    var consumerNumber: String,
    @b_2("consumer_name")
    var consumerName: String,
    @b_2("status")
    var status: String,
    @b_2("billing_month")
    var billingMonth: String,
    @b_2("due_date")
    var dueDate: String,
    @b_2("amount_within_due_date")
    var amountWithinDueDate: Double,
    @b_2("amount_after_due_date")
    var amountAfterDueDate: Double,
) : BaseEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcels carry no field names, so this write order must match the read order in
        // createFromParcel exactly.
        parcel.writeString(inquiredBillId)
        parcel.writeString(consumerNumber)
        parcel.writeString(consumerName)
        parcel.writeString(status)
        parcel.writeString(billingMonth)
        parcel.writeString(dueDate)
        // The two doubles come after all six strings on both the write and read side.
        parcel.writeDouble(amountWithinDueDate)
        parcel.writeDouble(amountAfterDueDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiredBill> {
        override fun createFromParcel(parcel: Parcel): InquiredBill {
            // Each readString()!! throws NullPointerException if a null slot was read, as happens
            // when the write and read orders drift apart.
            return InquiredBill(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InquiredBill?> {
            return arrayOfNulls(size)
        }
    }


}
