/*
 * Turns a string marked with <b> and </b> into a Compose AnnotatedString that is bold between each
 * pair of tags.
 */
package com.tech.bazaar.topup.ui.common.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

fun String.toBoldText(): AnnotatedString {
    val parts = this.split("<b>", "</b>")
    return buildAnnotatedString {
        parts.forEachIndexed { index, part ->
            if (index % 2 == 1) { // Every odd-indexed part is bold
                val styleIndex = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                // The finally block pops the style even if append throws, so the bold span never
                // leaks into later parts.
                try {
                    append(part)
                } finally {
                    pop(styleIndex)
                }
            } else {
                append(part)
            }
        }
    }
}
