package app.payment.ui

import androidx.navigation.NavController

/** Back from the PIN waiting screen: the host activity's own back handling, as BackPressHandler does it. */
fun NavController.handleBackPressForNavigateFrom() = BackPressHandler(this).invoke()
