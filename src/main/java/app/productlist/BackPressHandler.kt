package app.productlist

import android.app.Activity
import androidx.navigation.NavController
import app.support.internal.CoroutineUtils

class BackPressHandler(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the NavController's context does not resolve to an Activity.
        val activity = CoroutineUtils.findComponentActivity(navController.context) as Activity
        activity.onBackPressed()
    }
}
