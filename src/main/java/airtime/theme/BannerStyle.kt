/*
 * Wraps the Modifier the theme supplies for banners; the fallback theme passes the empty Modifier.
 */
package airtime.theme

import androidx.compose.ui.Modifier

data class BannerStyle(
    val bannerModifier: Modifier
)
