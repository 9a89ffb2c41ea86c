/*
 * Defines two composable slots, each drawing only an empty box of the small spacing height; the
 * order detail screen uses them as its header and footer.
 */
package app.order.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppDimens

val detailTopBarLambda: @Composable () -> Unit = { Box(Modifier.height(AppDimens.smallSpacing)) }

val detailBodyLambda: @Composable () -> Unit = { Box(Modifier.height(AppDimens.smallSpacing)) }
