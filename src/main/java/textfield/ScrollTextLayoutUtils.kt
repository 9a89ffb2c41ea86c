/*
 * Wraps a visual transformation's filter so that the result's offset mapping becomes a
 * DefaultScroll, which also receives the original and filtered text lengths.
 */
package textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object ScrollTextLayoutUtils {

    /**
     * Identity mapping with both lengths set to zero.
     */
    val emptyOffsetMapping: DefaultScroll = DefaultScroll(OffsetMapping.Identity, 0, 0)

    fun VisualTransformation.layoutWithScroll(text: AnnotatedString): TransformedText {
        val result = filter(text)
        // The filtered text is kept unchanged; text of length 4 filtered to length 6 gives
        // DefaultScroll(mapping, 4, 6).
        return TransformedText(text = result.text, offsetMapping = DefaultScroll(result.offsetMapping, text.length, result.text.length))
    }
}
