/*
 * Exposes the empty placeholder lambda under a top-level name for callers.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable

val placeholderContent: @Composable () -> Unit = PlaceholderLambda.INSTANCE
