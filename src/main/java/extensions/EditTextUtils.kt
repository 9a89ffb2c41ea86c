package extensions

import android.widget.EditText
import app.extensions.setOnTextChanged

/** Text-field helpers of the sign-in screens. */
object EditTextUtils {
    @JvmStatic
    fun addTextChangedListener(editText: EditText, onChanged: (String, Int) -> Unit) = editText.setOnTextChanged(onChanged)

    /** Keeps a typed number to one leading zero: "003001234567" becomes "03001234567". */
    @JvmStatic
    fun trimLeadingZeros(editText: EditText) = editText.setOnTextChanged { text, _ ->
        if (text.startsWith("00")) {
            val trimmed = "0" + text.trimStart('0')
            editText.setText(trimmed)
            editText.setSelection(trimmed.length)
        }
    }
}
