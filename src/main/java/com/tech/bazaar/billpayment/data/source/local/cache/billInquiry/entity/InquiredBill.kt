/*
 * Holds one inquired bill: the consumer, the status, the billing month, the due date and two
 * amounts, one payable within the due date and one after it. It is both a column-mapped entity and
 * a Parcelable. writeToParcel writes the six strings and then the two doubles.
 * CREATOR.createFromParcel reads them back in exactly that order into the constructor, so the two
 * sequences must always change together.
 */
package com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity

import android.os.Parcel
import android.os.Parcelable
import entity.BaseEntity
import androidx.room.ColumnInfo

data class InquiredBill(
    @ColumnInfo("inquired_bill_id")
    var inquiredBillId: String,
    @ColumnInfo("consumer_number")
    var consumerNumber: String,
    @ColumnInfo("consumer_name")
    var consumerName: String,
    @ColumnInfo("status")
    var status: String,
    @ColumnInfo("billing_month")
    var billingMonth: String,
    @ColumnInfo("due_date")
    var dueDate: String,
    @ColumnInfo("amount_within_due_date")
    var amountWithinDueDate: Double,
    @ColumnInfo("amount_after_due_date")
    var amountAfterDueDate: Double,
) : BaseEntity(), Parcelable {

    /**
     * The write order is the parcel layout; moving or inserting a field here without the same
     * change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inquiredBillId)
        parcel.writeString(consumerNumber)
        parcel.writeString(consumerName)
        parcel.writeString(status)
        parcel.writeString(billingMonth)
        parcel.writeString(dueDate)
        parcel.writeDouble(amountWithinDueDate)
        parcel.writeDouble(amountAfterDueDate)
    }

    /**
     * Zero signals that no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiredBill> {
        override fun createFromParcel(parcel: Parcel): InquiredBill {
            // Each string read is forced with !!, so a parcel whose string slot holds null throws
            // NullPointerException instead of building a bill with missing text.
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

        /**
         * Used by the framework to allocate typed arrays when unparcelling lists; slots start
         * null.
         */
        override fun newArray(size: Int): Array<InquiredBill?> {
            return arrayOfNulls(size)
        }
    }


}
