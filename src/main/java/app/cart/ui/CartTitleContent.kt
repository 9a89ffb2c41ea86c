/*
 * Shows a cart title string through ItemNameText.
 */
package app.cart.ui

import androidx.compose.runtime.Composable

@Composable
fun CartTitleContent(
    title: String,
) {
    ItemNameText(title)
}
