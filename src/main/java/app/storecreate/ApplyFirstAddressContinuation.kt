/*
 * Launches, on the view model's scope, the applying of the first address in the list; an empty
 * list throws before anything launches.
 */
package app.storecreate

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun applyFirstAddress(model: StoreCreateViewModel, addresses: List<Address>): Job {
    val address = addresses[0]
    return model.viewModelScope.launch {
        applyAddress(model, address)
    }
}
