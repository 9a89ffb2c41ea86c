/*
 * Exposes the empty divider lambda under a top-level name for dialog content.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable

val dividerContent: @Composable () -> Unit = DividerLambda.INSTANCE
