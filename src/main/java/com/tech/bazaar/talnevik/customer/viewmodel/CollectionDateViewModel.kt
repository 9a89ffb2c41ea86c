/*
 * Publishes a picked collection date and applies one to a customer. Once calendar is set,
 * publishSelectedDate logs the dateFilter preset and posts the calendar's instant to selectedDate.
 * updateCollectionDate, also callable through the companion, writes a date onto a KhataCustomer
 * and clears syncStatus unless the day and month already match.
 */
package com.tech.bazaar.talnevik.customer.viewmodel

import app.analytics.EventLogger
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import lanvono.BaseEvent
import app.khata.model.DueDatePreset
import java.util.Calendar
import java.util.Date

class CollectionDateViewModel(
    application: Application,
    private val analytics: EventLogger
) :
    AndroidViewModel(application) {
    /**
     * Must be assigned before publishSelectedDate is called; until then that call does nothing.
     */
    lateinit var calendar: Calendar
    var lastUpdated: Date = Date(0)
    val dateFilter = ObservableField(DueDatePreset.DEFAULT)

    val selectedDate: MutableLiveData<Date> = MutableLiveData()

    fun publishSelectedDate() {
        if (::calendar.isInitialized) {
            // The filter event is sent only when dateFilter.get() is non-null. Either way, the date
            // below is still published.
            dateFilter.get()?.let {
                analytics.tracker.track(
                    BaseEvent(
                        linkedMapOf("EKA_collectionFilter" to it.name),
                        "collection_date_set"
                    )
                )
            }
            // A fresh Date is built from the millis, so the posted value keeps its time when
            // calendar is changed later.
            selectedDate.value = Date(calendar.timeInMillis)
        }
    }

    /** The collection screens call it on their view model. */
    fun updateCollectionDate(date: Date?, customer: KhataCustomer) = Companion.updateCollectionDate(date, customer)

    companion object {
        // Only day of month and month are compared, in the default time zone. For example, 5 March
        // against 5 March of any year returns unchanged, while 5 March against 6 March stores
        // date2.
        fun updateCollectionDate(date2: Date?, customer: KhataCustomer) {
            val customerUpdatedDate = customer.updatedAt2
            // A null date gives 0 here and in the month checks, so two null dates count as equal
            // and nothing changes. A null date never matches a real day, since real days start at
            // 1.
            val customerDate: Int = (customerUpdatedDate?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                calendar.get(Calendar.DAY_OF_MONTH)
            } ?: 0)

            val selectedDate: Int = (date2?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                calendar.get(Calendar.DAY_OF_MONTH)
            } ?: 0)

            if (customerDate == selectedDate) {
                val customerMonth: Int = (customerUpdatedDate?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    calendar.get(Calendar.MONTH)
                } ?: 0)

                val selectedMonth: Int = (date2?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    calendar.get(Calendar.MONTH)
                } ?: 0)

                if (customerMonth == selectedMonth)
                    return
            }

            // Only the passed object is changed; nothing is saved here.
            customer.updatedAt2 = date2
            customer.syncStatus = false
        }
    }
}
