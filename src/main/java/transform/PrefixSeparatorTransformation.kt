/*
 * Shows the entered text behind a fixed prefix and inserts the separator after the fourth
 * displayed character. It also maps cursor offsets between the raw text and the displayed string.
 */
package transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixSeparatorTransformation(private val prefix : String = "", private val separator : String = " ") :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out : String = prefix + text.text
        val sepPos = 4
        val transformedText =  when {
            // Only a display longer than four characters gets the separator; for example, prefix
            // "+" and text "1234" give "+123 4".
            out.lastIndex < sepPos -> out
            else -> out.slice(0..sepPos - 1) + separator +
                    out.slice(sepPos .. out.lastIndex)
        }
        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    val  offsetTranslation = prefix.length + offset
                    // An offset that lands past the fourth displayed character moves one further
                    // to step over the separator; for example, prefix "+" and offset 4 give 5,
                    // then 6, which is the end of "+123 4".
                    return if (offsetTranslation > sepPos) {
                        // after seperator
                        offsetTranslation + 1
                    } else {
                        offsetTranslation
                    }
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // Offsets are compared with sepPos as displayed (prefix plus text), then
                    // converted to positions in the text.
                    val offsetTranslation = offset - prefix.length
                    // For example, offset 6 in "+123 4" with prefix "+" gives 6 - 1 - 1 = 4, which
                    // is the end of the text "1234".
                    return if (offset > sepPos) {
                        // after seperator
                        offsetTranslation - 1
                    } else if (offsetTranslation < 0) {
                        // place cursor inside prefix goes to original text start
                        0
                    } else {
                        offsetTranslation
                    }
                }

            }

        )
    }
}
