/*
 * Shows a prefix before the text formatted by formatWithCommas, leaving empty text unformatted. It
 * maps cursor offsets by counting the commas that appear in the displayed string. Both directions
 * account for the prefix length, and offsets that fall inside the prefix map to the start of the
 * text.
 */
package transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import formatting.formatWithCommas

class PrefixTransformation(private val prefix: String) : VisualTransformation {
    override fun filter(originaltext: AnnotatedString): TransformedText {
        val firstPart = prefix
        val secondPartString = if (originaltext.isNotEmpty()) {
            originaltext.text.formatWithCommas()
        } else originaltext.text




        val newText = AnnotatedString(firstPart + secondPartString)

        val transform: String = newText.text

        // Offsets are shifted by the prefix and by the commas displayed before them
        val prefixTransformedOffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return if (offset > 0) {
                    var com: Int = 0
                    var seen = 0
                    // Walks the display after the prefix until it has passed offset non-comma
                    // characters, counting commas on the way. For example, with prefix "Rs", the
                    // display "Rs1,234" and offset 2, the walk passes '1', ',' and '2' and returns
                    // 2 + 2 + 1 = 5.
                    for (i in prefix.length until transform.length) {
                        if (seen >= offset) break
                        if (transform[i] == ',') {
                            com++
                        } else seen++
                    }

                    offset + prefix.length + com
                }

                else {
                    offset + prefix.length
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return if (offset - prefix.length > 0) {
                    var com = 0
                    // Counts the commas between the end of the prefix and the cursor, so offset 5
                    // in "Rs1,234" gives 5 - 2 - 1 = 2.
                    for (i in prefix.length until offset) {
                        if (transform[i] == ',') {
                            com++
                        }
                    }
                    offset - prefix.length - com
                } else {
                    if (offset - prefix.length < 0) 0
                    else
                        offset - prefix.length
                }
            }
        }

        return TransformedText(
            text = newText,
            offsetMapping = prefixTransformedOffsetMapping
        )
    }
}
