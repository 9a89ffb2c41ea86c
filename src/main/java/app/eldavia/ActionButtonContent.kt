/*
 * Composable that forwards its title id, modifier and click handler unchanged to CoinCounter.
 */
package app.eldavia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButtonContent(
    titleId: Int, modifier: Modifier, onClick: () -> Unit
) {
    CoinCounter(titleId, modifier, onClick)
}
