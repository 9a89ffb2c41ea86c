/*
 * Supplies one shared RowScope composable lambda, suited to a button's content slot, that draws a
 * drawable resource image with a fixed content description.
 */
package app.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

object ButtonContentHolder
{
	val buttonIconLambda:@Composable RowScope.() -> Unit = {
		Image(
			painter = painterResource(R.drawable.ic_whatsapp_mart),
			contentDescription = "WHATSAPP_BUTTON",
		)
	}
}
