package app.payment.ui

import android.app.Activity
import androidx.navigation.i_2

class BackPressHandler(private val context: i_2) : () -> Unit {
    /**
     * Throws ClassCastException if context.a_5 is not an Activity.
     */
    override fun invoke() {
        (context.a_5 as Activity).onBackPressed()
    }
}
