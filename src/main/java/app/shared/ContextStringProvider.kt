/*
 * Implements StringProvider by resolving string resource ids through the Context it is given.
 */
package app.shared

import android.content.Context
import androidx.annotation.StringRes

class ContextStringProvider(private val context: Context) :
    StringProvider {
    override fun getString(@StringRes textId: Int): String {
        return context.getString(textId)
    }
}
