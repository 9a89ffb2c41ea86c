package app.ui.components

import androidx.activity.s_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.p_2
import app.theme2.AppDimens
import typography.appTypography
import z.n1_2

@Composable
fun showAmount(amount: Double, modifier: Modifier = Modifier) {
    Row(modifier = n1_2.j(modifier), verticalAlignment = Alignment.CenterVertically) {
        // The 22sp label sits at the row's bottom with extra bottom padding rather than centred
        // beside the 38sp amount.
        Text(
            text = "Rs. ",
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = AppDimens.currencyBottomPadding),
            style = appTypography().currencyLabel.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
        )
        // The copy sets the weight to SemiBold, replacing whatever weight the base style carries.
        Text(
            text = s_2.A(amount),
            style = p_2.u(currentComposer).fontStyle.interBold.copy(
                fontSize = 38.sp,
                fontWeight = FontWeight.SemiBold,

                )
        )
    }
}
