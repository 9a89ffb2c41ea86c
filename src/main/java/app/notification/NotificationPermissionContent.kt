/*
 * Builds the Compose content for a screen asking the user to allow notifications, stored as
 * composable lambdas on one object so other code can place them. The full screen lays out a title,
 * a tappable rationale that opens the system notification settings for this app, and a button that
 * asks for the runtime notification permission. The image and the three reason rows are separate
 * ColumnScope lambdas, so they are laid out by whatever Column invokes them. The lambdas share no
 * state; each reads context, strings and drawables at composition time.
 */
package app.notification

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.talnevik.R
import app.obvalia.theme.FontFamilies
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.notification.splashTitle as NotificationPermissionReason

/**
 * Being a Kotlin object, the lambdas are created once and reused by every screen that reads them.
 */
object NotificationPermissionContent {
    /**
     * The full screen stacks a centered title, the rationale, and a layout that fills the
     * remaining space and holds the request button.
     */
    val screenContent: @Composable (PaddingValues) -> Unit = {
        val context = LocalContext.current
        Box {
            Column(Modifier.fillMaxSize()) {
                Text(
                    stringResource(R.string.notification_permission_title),
                    Modifier.padding(AppDimens.screenPadding).align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = ColorPalette.paletteColor17,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.interFamily,
                        textAlign = TextAlign.Center
                    )
                )
                // Tapping the rationale opens this app's notification settings page, which covers
                // the case where the system will no longer show the permission dialog.
                NotificationPermissionRationale(
                    Modifier.padding(horizontal = AppDimens.screenPadding)
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even if the
                            // composition's context is not an Activity.
                            context.startActivity(
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                )
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    // The launcher is registered during composition and remembered across
                    // recompositions, so a click reuses the same registration.
                    val launcher =
                        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
                    TextButton(onClick = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33
                            // (TIRAMISU), so on older versions a click does nothing.
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }) {
                        Text("", color = ColorPalette.paletteColor2)
                    }
                }
            }
        }
    }
    /**
     * Shows the illustration at its intrinsic size, since wrapContentSize applies no stretching.
     */
    val imageContent: @Composable ColumnScope.() -> Unit = {
        Image(
            painterResource(R.drawable.notification_permission_image), "",
            Modifier.wrapContentSize()
        )
    }
    /**
     * Each reason row pairs a string with its icon and adds itemSpacing below to separate
     * consecutive rows.
     */
    val reasonOneContent: @Composable ColumnScope.() -> Unit = {
        NotificationPermissionReason(
            Modifier.padding(bottom = AppDimens.itemSpacing),
            stringResource(R.string.notification_permission_reason_1),
            R.drawable.ic_notification_reason_1
        )
    }
    val reasonTwoContent: @Composable ColumnScope.() -> Unit = {
        NotificationPermissionReason(
            Modifier.padding(bottom = AppDimens.itemSpacing),
            stringResource(R.string.notification_permission_reason_2),
            R.drawable.ic_notification_reason_2
        )
    }
    /**
     * This row has the same bottom padding as the other two, so spacing stays even if the rows are
     * reordered.
     */
    val reasonThreeContent: @Composable ColumnScope.() -> Unit = {
        NotificationPermissionReason(
            Modifier.padding(bottom = AppDimens.itemSpacing),
            stringResource(R.string.notification_permission_reason_3),
            R.drawable.ic_notification_reason_3
        )
    }
}
