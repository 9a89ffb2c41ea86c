package app.topup.navigation

import android.app.Activity
import androidx.navigation.NavController
import utils.findActivity

class BackPressHandler(val navController: NavController) : Function0<Unit> {
    /**
     * Delegates back clicks to the hosting activity's own back handling.
     */
    override fun invoke() {
        (findActivity(this.navController.context) as Activity).onBackPressed()
    }

}
