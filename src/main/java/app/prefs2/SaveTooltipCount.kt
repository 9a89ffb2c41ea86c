/*
 * Puts the tooltip shown count under the key CartPrefs reads. Called without an argument, it
 * writes 2.
 */
package app.prefs2

import android.content.SharedPreferences

class SaveTooltipCount(private val tooltipShownCount: Int = 2) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("is_order_tool_tip_shown", tooltipShownCount)
    }
}
