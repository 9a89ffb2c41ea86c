package app.billpayment.theme2

import ui.text.style.z_2

/**
 * Holds only the text style used for the toolbar.
 */
data class Toolbar(
    val textStyle: z_2
)
