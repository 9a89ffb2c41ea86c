package formatting

/** A coin count as the limit hints show it, grouped in thousands ("20000" → "20,000"). */
fun formatCoins(coins: Int): String = coins.toString().formatWithCommas()

/** The typed coin amount as the confirmation shows it. */
fun formatCoinsText(amount: String): String = amount.formatWithCommas()

/** Keeps only the digits of what was typed into an amount field. */
fun filterAmountText(text: String): String = text.filter { it.isDigit() }
