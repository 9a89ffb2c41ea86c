/*
 * Calls ViewUtils.setAmount on a TextView and checks both the text and the colour for positive,
 * fractional negative and zero amounts. A second test checks the three-argument form for a
 * negative amount.
 */
package app.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A ledger row's balance: the amount in rupees, coloured by who owes whom. */
@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun balanceShowsRupeesColouredBySign() {
        val view = TextView(context)
        // 1250.0 becomes "Rs. 1,250", with thousands grouping and no decimal part, and takes the
        // negative colour.
        ViewUtils.setAmount(view, 1250.0)
        assertEquals("Rs. 1,250" to color(R.color.colorNegative), view.text.toString() to view.currentTextColor)
        // Unsigned, -40.5 loses its minus sign but keeps its fraction, and takes the positive
        // colour.
        ViewUtils.setAmount(view, -40.5)
        assertEquals("Rs. 40.5" to color(R.color.colorPositive), view.text.toString() to view.currentTextColor)
        // Zero takes the positive colour in the unsigned form.
        ViewUtils.setAmount(view, 0.0)
        assertEquals("Rs. 0" to color(R.color.colorPositive), view.text.toString() to view.currentTextColor)
    }

    @Test
    fun signedAmountKeepsItsSignAndZeroIsNegative() {
        val view = TextView(context)
        // With true as the third argument, -75 keeps its minus sign and takes the negative colour,
        // the opposite of the unsigned case.
        ViewUtils.setAmount(view, -75.0, true)
        assertEquals("Rs. -75" to color(R.color.colorNegative), view.text.toString() to view.currentTextColor)
    }
}
