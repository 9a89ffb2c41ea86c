package airtime.theme

import app.platform.s0_2
import h2.e_2

data class ButtonStyle(val elevation : e_2, val color : s0_2)
