/*
 * Shows a payment summary as a centered column: an account row with the phone number, an amount
 * row and a coins section below them. Values are displayed as given, with no parsing or formatting
 * beyond the currency prefix on the amount.
 */
package dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import topup.ui.common.CoinsSection

@Composable
fun PaymentDetails(
    phoneNumber: String,
    amount: String,
    coins: String,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppDimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ItemRow(
            stringResource(id = R.string.accountNumber),
            phoneNumber,
            modifier = Modifier.padding(top = AppDimens.small)
        )
        // The amount gets a fixed Rs. prefix, so "500" shows as Rs. 500; pass a bare number
        // string, since a value already starting with Rs. would show the prefix twice.
        ItemRow(
            stringResource(id = R.string.amount),
            "Rs. $amount",
            modifier = Modifier.padding(top = AppDimens.small)
        )

        CoinsSection(coins = coins)

    }


}
