/*
 * Draws the error drawable with spacing only on its end side, which separates it from whatever
 * follows while its start edge stays flush.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
fun ErrorIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_error),
        contentDescription = "error",
        modifier = Modifier.padding(end = AppDimens.smallSpacing)
    )
}
