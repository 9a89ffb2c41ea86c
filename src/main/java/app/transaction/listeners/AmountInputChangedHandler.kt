/*
 * Updates the amount section's look from the typed amount text. When the digits form a positive
 * value and the fragment's own isAmountValid flag is set, the adjust button takes the fragment's
 * chosen background, the currency label turns black and the details panel is shown. Anything else
 * greys the button and label and hides the panel.
 */
package app.transaction.listeners

import android.view.View
import app.extensions.setTextColorRes
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class AmountInputChangedHandler(private val transactionFragment: TransactionFragment) :
    (String, Int) -> Unit {
    override fun invoke(str: String, number: Int) {
        // Dropping every non-digit also drops the decimal point, so "12.50" becomes "1250", while
        // "0.00" becomes "000", parses to 0.0 and fails the > 0 test.
        val amountClean = Regex("[^0-9]").replace(str, "")
        val hasValidAmount = amountClean.isNotEmpty() &&
            amountClean.toDouble() > 0 &&
            transactionFragment.isAmountValid

        if (hasValidAmount) {
            transactionFragment.binding.buttonAdjustAmount.setBackgroundResource(
                transactionFragment.buttonBackgroundRes
            )
            transactionFragment.binding.textViewRs
                .setTextColorRes(R.color.colorBlack)
            transactionFragment.binding.constraintLayoutAmountDetails.visibility = View.VISIBLE
        } else {
            transactionFragment.binding.buttonAdjustAmount
                .setBackgroundResource(R.drawable.gray_round_corner)
            transactionFragment.binding.textViewRs
                .setTextColorRes(R.color.colorDarkGray)
            transactionFragment.binding.constraintLayoutAmountDetails.visibility = View.GONE
        }
    }
}
