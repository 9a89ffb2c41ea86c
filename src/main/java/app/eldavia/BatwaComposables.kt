/*
 * Holds a composable lambda that draws a disabled action button labelled from the batwa string
 * resource.
 */
package app.eldavia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.components.ActionButton
import com.tech.bazaar.talnevik.R

internal object BatwaComposables {

    val batwaLambda = @Composable {
        // Because enabled is false and the action is NoOpAction, tapping this button triggers
        // nothing.
        ActionButton(label = stringResource(id = R.string.batwa), enabled = false, action = NoOpAction)
    }
}
