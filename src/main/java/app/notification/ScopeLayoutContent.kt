/*
 * Fills a ConstraintLayout scope with an illustration, a rationale and a control block, linked in
 * a packed vertical chain. Each pass snapshots the scope's helper hash and resets the scope, then
 * recreates the references and the chain. It then places each composable with its constraint
 * object and calls onChange when the hash has changed. Visibility checks are suppressed so that
 * internal scope members can be read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme2.AppDimens
import app.notification.NotificationPermissionProgress as NotificationPermissionIllustration

class ScopeLayoutContent(val scope: ConstraintLayoutScope, val onChange: () -> Unit, val context: Context) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.run {
            // This is captured before reset so the comparison at the end sees the previous pass's
            // helper state.
            val helpersHashCode = helpersHashCode
            // Clears the scope's earlier references and helpers before they are recreated below.
            reset()
            val (title, body, controls) = createRefs()
            createVerticalChain(
                title,
                body,
                controls,
                chainStyle = ChainStyle.Packed
            )
            NotificationPermissionIllustration(
                Modifier
                    .constrainAs(title, ConstrainedTitleLayout)
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.horizontalPadding)
            )
            NotificationPermissionRationale(
                Modifier.constrainAs(
                    body,
                    ChainConstraintsLambda(
                        title,
                        controls
                    )
                )
            )
            NotificationPermissionContent(
                Modifier
                    .constrainAs(controls, LabelConstraintsLambda)
                    .padding(horizontal = AppDimens.contentPadding),
                context
            )
            // Helpers such as chains changed, so the layout has to be measured again
            if (helpersHashCode != scope.helpersHashCode) {
                onChange()
            }
        }
    }
}
