/*
 * Holds three shared composable lambdas, each created once and reused: one shows order actions,
 * one draws nothing, and one builds a lazy-list item.
 */
package app.cart.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

public final object ComposableSingletons {
  public val placeholderContent: @Composable  (() -> Unit) = {
    orderActions()
  }

  public val emptyContent: @Composable  (() -> Unit)  = {
  }

  public val itemContent: @Composable LazyItemScope.() -> Unit = {
    Column {
      ItemRowHeader()
      // A 1 dp divider under the header separates each list item from the next.
      Divider(color = ColorPalette.paletteColor9, thickness = 1.dp)
    }
  }
}
