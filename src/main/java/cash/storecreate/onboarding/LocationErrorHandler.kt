/*
 * Used when reading the location fails: it launches the registration-loading update in the view
 * model's scope and navigates to address_select_screen at once, without waiting for that
 * coroutine.
 */
package cash.storecreate.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.updateRegistrationStateToLoading
import kotlinx.coroutines.launch

class LocationErrorHandler(
    private val viewModel: StoreCreateViewModel,
    private val navController: NavHostController
): (java.lang.Exception) -> Unit {
    override fun invoke(it: java.lang.Exception) {
        viewModel.viewModelScope.launch {
            viewModel.updateRegistrationStateToLoading()
        }
        navController.navigate("address_select_screen")
    }

}
