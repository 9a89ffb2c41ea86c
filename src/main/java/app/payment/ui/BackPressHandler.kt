package app.payment.ui

import android.app.Activity
import androidx.navigation.NavController

class BackPressHandler(private val context: NavController) : () -> Unit {
    /**
     * Throws ClassCastException if context.context is not an Activity.
     */
    override fun invoke() {
        (context.context as Activity).onBackPressed()
    }
}
