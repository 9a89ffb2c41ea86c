/*
 * Holds ready-made lambdas for the content slot of AccountDeleteSurface: one that draws nothing
 * and one that shows account recovery information built from string resources.
 */
package app.account

import account.ui.AccountRecoveryInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

/**
 * Composable content used by the delete account screens.
 */
object DeleteAccountComposables {
    val placeholderContent: @Composable () -> Unit = {}

    val deleteAccountRecoveryContent: @Composable () -> Unit = {
        AccountRecoveryInfo(
            stringResource(R.string.delete_account_recovery_title),
            stringResource(R.string.delete_account_recovery_description)
        )
    }
}
