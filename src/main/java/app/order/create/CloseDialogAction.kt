/*
 * Handles the positive button of the minimum-order dialog. It logs a com_mov_dialogue analytics
 * event and clears showDialog. It then navigates to sub_catalogue with the back stack popped by
 * SubCatalogueNavigation, and finally triggers back on the hosting activity.
 */
package app.order.create

import android.app.Activity
import androidx.navigation.NavHostController
import app.util.newMapWrapper
import support.findComponentActivity
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import androidx.compose.runtime.MutableState

class CloseDialogAction(
        private val orderViewModel: OrderViewModel,
        private val showDialog: MutableState<Boolean>,
        private val navController: NavHostController
    ) : () -> Unit {
        override fun invoke() {
            val analyticsTracker = orderViewModel.analyticsTracker
            val event = newMapWrapper(analyticsTracker, null, "com_mov_dialogue")
            analyticsTracker.tracker.track(event)
            // Clearing this flag removes the dialog branch from CreateOrderContent on its next
            // recomposition.
            showDialog.value = false
            // Navigate to the sub_catalogue route
            navController.navigate("sub_catalogue", SubCatalogueNavigation)

            // Then press back on the hosting activity
            val activity = navController.context.findComponentActivity() as Activity
            activity.onBackPressed()
        }
    }
