package wallet

/** The coins the airtime screens may spend, as the host hands them over; kept in the airtime preferences. */
data class BalanceState(val coins: Double?)
