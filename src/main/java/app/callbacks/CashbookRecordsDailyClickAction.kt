/*
 * Handles a tap on a daily historical record: it logs the daily entry click event and opens the
 * record detail screen, passing only the record's date as a long under "cashbook_record".
 */
package app.callbacks

import android.os.Bundle
import app.ui.base.navigateSafely
import cashbook2.CashbookRecordModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment
import lanvono.BaseEvent

class CashbookRecordsDailyClickAction(private val fragment: CashbookRecordsFragment) : (CashbookRecordModel, Int) -> Unit {
    override fun invoke(p1: CashbookRecordModel, p2: Int) {
        fragment.appEvents.tracker.track(BaseEvent(null, "cb_historical_record_daily_entry_clicked"))
        val args = Bundle()
        args.putLong("cashbook_record", p1.data.date.time)
        fragment.navigateSafely(
            R.id.action_cashbookRecordsFragment_to_cashbookRecordsDetailFragment,
            args
        )
    }
}
