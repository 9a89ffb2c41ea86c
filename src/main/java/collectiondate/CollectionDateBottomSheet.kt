/*
 * Lets the user pick a collection date for one customer and writes it into a shared
 * CollectionDateViewModel. onViewCreated chooses the title from the view model's lastUpdated. Taps
 * reach onDateTypeClicked, which applies a preset directly, opens a bounded date picker whose
 * callback sets the calendar before applying, or ignores DEFAULT. applyDateType then publishes the
 * date and dismisses the sheet.
 */
package collectiondate

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import app.ui.base.BottomSheetFragment
import app.khata.model.DueDatePreset
import app.util3.AppUtils
import app.databinding2.CollectionDateBinding
import java.util.Calendar
import java.util.Date

class CollectionDateBottomSheet(
    private val currentCustomer: KhataCustomer,
    private val collectionDateViewModel: CollectionDateViewModel
) : BottomSheetFragment() {
    private lateinit var binding: CollectionDateBinding

    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * This is the picker's initial year; the min and max dates set before showing bound what can
     * really be chosen.
     */
    private val year = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_collection_date_bottom_sheet, null, false
        )
        binding.setListener(this)
        binding.setViewModel(collectionDateViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myDate = AppUtils.getYear(collectionDateViewModel.lastUpdated)
        val initDate = AppUtils.getYear(Date(0L))
        // When AppUtils.getYear gives the same result for lastUpdated as for the epoch Date(0), no
        // earlier date counts as set and the generic text is shown.
        if (myDate != initDate) {
            // A past lastUpdated selects the sent text, and an equal or future one the synced
            // text; both get the month formatted as MMM and the customer's name.
            val description = resources.getString(
                if (Date().after(collectionDateViewModel.lastUpdated))
                    R.string.collection_date_sent_description
                else
                    R.string.collection_bottomsheet_synced_date_description,
                AppUtils.formatDayWithPattern("MMM", AppUtils.truncateToDay(collectionDateViewModel.lastUpdated)),
                currentCustomer.name
            )
            binding.titleText.text = description
        } else {
            val description =
                resources.getString(R.string.collection_bottomsheet_description, currentCustomer.name)
            binding.titleText.text = description
        }
    }

    fun onDateTypeClicked(type: DueDatePreset) {
        when (type) {
            DueDatePreset.INPUT_DATE -> {
                datePickerDialog = DatePickerDialog(
                    requireContext(),
                    R.style.DialogTheme,
                    { _: DatePicker?, pickedYear: Int, month: Int, day: Int ->
                        collectionDateViewModel.calendar = Calendar.getInstance().apply { set(pickedYear, month, day) }
                        // The calendar is set first because applyDateType's INPUT_DATE branch
                        // publishes it without changing it.
                        applyDateType(type)
                    }, year, 0, 0
                )

                // The earliest pick is tomorrow, at the current time of day.
                val selectedDateMillis = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }.timeInMillis
                // The latest pick is December 31 of the current year, at the current time of day.
                val to = Calendar.getInstance().apply {
                    set(Calendar.MONTH, 11)
                    set(Calendar.DAY_OF_MONTH, 31)
                }.timeInMillis
                datePickerDialog.apply {
                    datePicker.minDate = selectedDateMillis
                    datePicker.maxDate = to
                    setCustomTitle(null)
                    setTitle(null)
                }.show()
            }

            DueDatePreset.DEFAULT -> {
                // Do nothing
            }

            else -> {
                applyDateType(type)
            }
        }
    }

    /**
     * Records the preset (tracked when the date is published), updates the view model's calendar and date, then dismisses the sheet.
     */
    fun applyDateType(type: DueDatePreset) {
        collectionDateViewModel.apply {
            dateFilter.set(type)
            when (type) {
                DueDatePreset.NEXT_WEEK -> {
                    calendar = Calendar.getInstance()
                    // add rolls over month and year boundaries, so Dec 28 becomes Jan 4 of the
                    // next year.
                    calendar.add(Calendar.DAY_OF_YEAR, 7)
                    publishSelectedDate()
                }

                DueDatePreset.NEXT_MONTH -> {
                    calendar = Calendar.getInstance()
                    // Adding a month clamps the day, so Jan 31 becomes Feb 28, or Feb 29 in a leap
                    // year.
                    calendar.add(Calendar.MONTH, 1)
                    publishSelectedDate()
                }

                DueDatePreset.INPUT_DATE -> publishSelectedDate()

                DueDatePreset.DATE_UNSELECTED -> {
                    calendar = Calendar.getInstance()
                    // This stores the epoch Date(0), the same value onViewCreated compares
                    // lastUpdated's year against.
                    calendar.time = Date(0L)
                    publishSelectedDate()
                }

                // DEFAULT clears the selection instead of publishing a date.
                DueDatePreset.DEFAULT -> selectedDate.value = null
            }
        }
        // This runs after every branch, so any preset reaching here closes the sheet.
        dismiss()
    }
}
