/*
 * Wraps a NavController as a no-argument callback that triggers back-press handling on the
 * activity found from its context.
 */
package app.navigation

import android.app.Activity
import androidx.navigation.NavController
import support.findComponentActivity

class BackPressAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        (navController.context.findComponentActivity() as Activity).onBackPressed()
    }
}
