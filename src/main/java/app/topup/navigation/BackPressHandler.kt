/*
 * No-argument callback that casts the NavController's context to an Activity and presses back.
 */
package app.topup.navigation

import android.app.Activity
import androidx.navigation.NavController

class BackPressHandler(val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        (this.navController.context as Activity).onBackPressed()
    }

}
