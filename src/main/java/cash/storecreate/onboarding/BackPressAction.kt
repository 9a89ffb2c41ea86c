/*
 * Back callback for the onboarding top bar: it records a TopupOnboarding back-press event, then
 * passes the press to the Activity taken from the nav controller's context.
 */
package cash.storecreate.onboarding

import android.app.Activity
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

class BackPressAction(
    private val viewModel: StoreCreateViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.trackBackPressed("TopupOnboarding")
        (navController.context as Activity).onBackPressed()
    }

}
