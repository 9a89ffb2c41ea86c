/*
 * Shows a back-navigation top bar whose title defaults to the bill payment string resource and
 * whose text style comes from the bill payment theme's toolbar entry.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billpayment.theme2.BillPaymentThemeDefaults
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.feedback.TopBarWithBack

/**
 * The default title is resolved through stringResource at call time, which is allowed because the
 * function is composable.
 */
@Composable
fun showBackBar(onBack: () -> Unit, title: String = stringResource(R.string.bill_payment)) {
    val toolbarStyle = BillPaymentThemeDefaults.defaultTheme.current.toolbar
    // Only vertical padding comes from AppDimens, and start and end are explicitly zero. The
    // fourth, unnamed argument is the bottom padding.
    TopBarWithBack(
        title = title, onBackClick = onBack,
        titleStyle = toolbarStyle.textStyle,
        modifier = Modifier.padding(
            start = 0.dp,
            top = AppDimens.topBarTopPadding,
            end = 0.dp,
            AppDimens.topBarBottomPadding
        )
    )
}
