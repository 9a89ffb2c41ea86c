/*
 * Function object that, when invoked, forwards a back press to the Activity behind a navigation
 * controller's context.
 */
package app.productlist

import android.app.Activity
import androidx.navigation.NavController
import support.findComponentActivity

class BackPressHandler(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The controller's context must resolve to an Activity here, otherwise the cast throws.
        val activity = navController.context.findComponentActivity() as Activity
        activity.onBackPressed()
    }
}
