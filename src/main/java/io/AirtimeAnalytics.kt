package io

/** The user's airtime sales and profit as the intro screen's totals show them; kept in the preferences. */
data class AirtimeAnalytics(
    val sales: Double?,
    val profit: Double?,
)
