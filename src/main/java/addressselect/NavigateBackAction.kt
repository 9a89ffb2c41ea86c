package addressselect

import android.app.Activity
import androidx.navigation.e0_2

class NavigateBackAction(val navController: e0_2) : () -> Unit {
    /**
     * The context from navController must be an Activity, otherwise this cast throws.
     */
    override fun invoke() {
        (cg.e_2.d0(navController.a_5) as Activity).onBackPressed()
    }
}
