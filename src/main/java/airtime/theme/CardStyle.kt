package airtime.theme

import app.platform.s0_2
import h2.e_2
import ui.text.style.z_2
import w.r

data class CardStyle(
    val backgroundColor: s0_2,
    val elevation: e_2,
    val borderStroke: r,
    val selectedBorderStroke: r,
    val isSelectedIconShown: Boolean = false,
    val titleStyle: z_2 = z_2()
)
