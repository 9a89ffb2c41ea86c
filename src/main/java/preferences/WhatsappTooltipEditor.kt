/*
 * Editor action that writes whether the tooltip was shown under the "whatsappTooltip" key.
 */
package preferences

import android.content.SharedPreferences

class WhatsappTooltipEditor(private val shown: Boolean): (SharedPreferences.Editor)-> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            "whatsappTooltip",
            shown
        )
    }

}
