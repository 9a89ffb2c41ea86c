package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.app.Activity
import androidx.navigation.e0_2
import app.support.internal.CoroutineUtils

class NavigateBackAction(private val navController: e0_2) : () -> Unit {
    override fun invoke() {
        val context = navController.a_5
        // Goes through the activity's back handling rather than popping navController directly.
        return (CoroutineUtils.findComponentActivity(context) as Activity).onBackPressed()
    }
}
