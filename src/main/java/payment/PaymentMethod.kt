package payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R

/**
 * The ways coins can be bought. The name is what the backend sends (a top-up request's walletId);
 * optionName is what analytics records, and Tez Cash's is also the request type (PaymentMode) that
 * its top-up sends.
 */
enum class PaymentMethod(
    val optionName: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val enabledDescriptionRes: Int,
    @StringRes val disabledDescriptionRes: Int
) {
    TEZ_CASH("TEZ_CASH", R.string.payment_method_tez_cash, R.drawable.ic_tez_cash_flash, R.string.tez_cash_description, R.string.tez_cash_disabled_message),
    BAZAAR("Bazaar", R.string.payment_method_bazaar, R.drawable.ic_bazaar, R.string.payment_method_bazaar_description, R.string.payment_method_unavailable),
    EASY_PAISA("EasyPaisa", R.string.payment_method_easy_paisa, R.drawable.ic_telenor, R.string.payment_method_easy_paisa_description, R.string.payment_method_unavailable),
    JAZZ_CASH("JazzCash", R.string.payment_method_jazz_cash, R.drawable.ic_jazz, R.string.payment_method_jazz_cash_description, R.string.payment_method_unavailable);

    val imageModifier: Modifier
        get() = Modifier.size(40.dp)
}
