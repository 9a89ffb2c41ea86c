/*
 * Writes the given count under smsCounter, replacing any stored value rather than adding to it.
 */
package app.prefs

import android.content.SharedPreferences

class SetSmsCounter(
    val smsCounter: Int
) : (SharedPreferences.Editor) -> Unit{
    override fun invoke(editor: SharedPreferences.Editor)
    {
       editor.putInt("smsCounter", smsCounter)
    }
}
