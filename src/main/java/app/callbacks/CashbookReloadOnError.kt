/*
 * Acts as an error callback that ignores the throwable and, while the fragment is added, observes
 * the summary again under the view lifecycle, passing each cashbook to CashbookSelectHandler.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel

class CashbookReloadOnError(val fragment: CashbookRecordsFragment) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        fragment.run {
            if (isAdded){
                cashbookViewModel.observeSummary().observe(viewLifecycleOwner,
                    Observer(CashbookSelectHandler(this@CashbookReloadOnError.fragment)))

            }
        }
    }
}
