/*
 * Forwards a back press to the activity that owns the navigation controller's context.
 */
package app.topup.ui

import android.app.Activity
import androidx.navigation.NavController

class BackPressAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        (navController.context as Activity).onBackPressed()
    }
}
