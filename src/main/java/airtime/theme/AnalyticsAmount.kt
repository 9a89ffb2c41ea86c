package airtime.theme

import app.platform.s0_2

data class AnalyticsAmount(val backgroundColor: s0_2)
