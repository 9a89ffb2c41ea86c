package formatting

import device.formatNumber

/** A whole count of coins or rupees as the summary cards show it, grouped in thousands ("1,250"). */
object AmountText {
    /** [text] is the count's plain digits, which the callers hand in beside it. */
    fun format(count: Int, text: String): String = count.formatNumber()
}
