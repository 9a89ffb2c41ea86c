/*
 * Puts true under hisaabKaParchaCoachMark whenever it is invoked. The value is a fixed private
 * field, so callers cannot clear it here.
 */
package app.prefs

import android.content.SharedPreferences

class SetHisaabKaParchaCoachMark() :
    (SharedPreferences.Editor) -> Unit {
    private val hisaabKaParchaCoachMark = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            "hisaabKaParchaCoachMark",
            hisaabKaParchaCoachMark
        )
    }
}
