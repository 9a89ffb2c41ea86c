/*
 * Builds a delegate that redraws this View whenever the observed value changes.
 */
package app.state

import android.view.View

fun View.observeWithInvalidate(value: Any?) = ObservableValue(value) { invalidate() }
