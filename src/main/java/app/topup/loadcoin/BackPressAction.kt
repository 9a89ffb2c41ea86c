/*
 * Invoking it calls onBackPressed on the NavController's context, cast to Activity, so other
 * contexts throw.
 */
package app.topup.loadcoin

import android.app.Activity
import androidx.navigation.NavController

class BackPressAction(
   private val navController : NavController,
) : () -> Unit {
    override fun invoke() {
        (navController.context as Activity).onBackPressed()
    }

}
