/*
 * Goes back by sending a back press to the Activity found from the NavHostController's context,
 * rather than popping the nav back stack.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.app.Activity
import androidx.navigation.NavHostController
import support.findComponentActivity

class NavigateBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val context = navController.context
        return (context.findComponentActivity() as Activity).onBackPressed()
    }
}
