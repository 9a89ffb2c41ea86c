/*
 * Decides, for one back-stack entry, whether to show the create-order screen or leave at once. It
 * leaves only when the keyed items are null or empty, the helper's cart is empty and nothing is
 * pending.
 */
package app.obvalia.shop

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.order.create.CreateOrderScreen
import support.findComponentActivity
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel

class BackHandlerContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The middle test reads as "cart is empty"; any one failing condition keeps the order
        // screen.
        if (sharedViewModel.itemsByKey.isNullOrEmpty() &&
            sharedViewModel.martSharedHelper.cartItems.isNotEmpty().not() &&
            sharedViewModel.isPending.not()
        ) {
            // Nothing to order: leave the screen
            LaunchedEffect(Unit) { (navController.context.findComponentActivity() as Activity).onBackPressed() }
        } else {
            CreateOrderScreen(navController, martSharedViewModel = sharedViewModel)
        }
    }
}
