/*
 * Back button handler; the cast throws unless the controller's context is an Activity.
 */
package addressselect

import android.app.Activity
import androidx.navigation.NavHostController

class NavigateBackAction(val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        (navController.context as Activity).onBackPressed()
    }
}
