package app.billpayment.theme2

import app.platform.s0_2
import ui.text.style.z_2

/**
 * The error drawable is hidden unless isErrorDrawableShown is set to true.
 */
data class ErrorMessageStyle(
    val textStyle: z_2,
    val inputFieldIndicator: s0_2,
    val isErrorDrawableShown: Boolean = false

)
