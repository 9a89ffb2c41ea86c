/*
 * Lets callers resolve string resource ids through an interface instead of a Context.
 */
package app.shared

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes textId: Int): String
}
