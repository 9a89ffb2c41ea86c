/*
 * When the observed value is an empty list, launches creation of the first cashbook in the
 * cashbook view model's coroutine scope.
 */
package app.mainfragment

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import cashbook.createFirstCashbookCoroutine
import kotlinx.coroutines.launch

internal class EmptyBusinessListObserver(
    private val fragment: MainFragment
) : (Any?) -> Unit {

    override fun invoke(businesses: Any?) {
        // A value that is not a List throws ClassCastException here, and a non-empty list does
        // nothing.
        if ((businesses as List<*>).isEmpty()) {

            val vm = fragment.cashbookViewModel
            vm.viewModelScope.launch {
                vm.createFirstCashbookCoroutine()
            }
        }
    }
}
