/*
 * Fills defaults into a text style. merge takes the span and paragraph parts apart, gives most
 * null or unspecified attributes a fixed default, and resolves the text direction against the
 * layout direction. It then rebuilds a TextStyle around the untouched platform style and keeps no
 * state between calls.
 */
package ui.text.style

import app.platform.Colors
import app.platform.Shadow
import drawing.Fill
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import layout.LayoutDirection
import locale.LocaleLists
import styling.BaselineShift
import styling.Hyphens
import styling.LineBreak
import styling.TextAlign
import styling.TextDecoration
import styling.TextDirection
import styling.TextGeometricTransform
import styling.TextIndent
import styling.TextMotion
import util.TextUnits

object TextStyleMerger {
    /**
     * Returns a copy of [style] in which every unset attribute takes its default value.
     */
    @JvmStatic
    fun merge(style: TextStyle, direction: LayoutDirection): TextStyle {
        val spanStyle = style.spanStyle
        // Null attributes fall back to fixed defaults, while font size, letter spacing and
        // background fall back when they hold the unspecified marker. Font style and baseline
        // shift default to 0 and font synthesis to 1, and platformStyle is copied as given.
        val platformSpanStyle = SpanStyle(
            spanStyle.textForegroundStyle.takeOrElse(DefaultForeground),
            if (TextUnits.isUnspecified(spanStyle.fontSize)) SpanStyleDefaults.fontSize else spanStyle.fontSize,
            spanStyle.fontWeight ?: FontWeight.Normal,
            FontStyle(spanStyle.fontStyle?.value ?: 0),
            FontSynthesis(spanStyle.fontSynthesis?.value ?: 1),
            spanStyle.fontFamily ?: FontFamily.Default,
            spanStyle.fontFeatureSettings ?: "",
            if (TextUnits.isUnspecified(spanStyle.letterSpacing)) SpanStyleDefaults.letterSpacing else spanStyle.letterSpacing,
            BaselineShift(spanStyle.baselineShift?.value ?: 0.0f),
            spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
            spanStyle.localeList ?: LocaleLists.platform.current(),
            if (spanStyle.background == Colors.unspecified) SpanStyleDefaults.background else spanStyle.background,
            spanStyle.textDecoration ?: TextDecoration.None,
            spanStyle.shadow ?: Shadow.None,
            spanStyle.platformStyle,
            spanStyle.drawStyle ?: Fill
        )

        val paragraphStyle = style.paragraphStyle
        val textDirection = paragraphStyle.textDirection
        // Direction 3 and a missing direction are resolved against the layout direction.
        val resolvedDirection = when {
            // Example: value 3 becomes 4 under Ltr and 5 under Rtl, and any other non-null value,
            // such as 1, passes through unchanged.
            textDirection != null && textDirection.value == 3 -> when (direction) {
                LayoutDirection.Ltr -> 4
                LayoutDirection.Rtl -> 5
            }
            // A null direction becomes 1 for Ltr and 2 for Rtl; these inner whens must cover every
            // LayoutDirection, so adding a direction stops them compiling.
            textDirection == null -> when (direction) {
                LayoutDirection.Ltr -> 1
                LayoutDirection.Rtl -> 2
            }
            else -> textDirection.value
        }
        // Text align, line break and hyphens are only rewrapped from their raw values, and line
        // height style and platform style pass through without defaults.
        val platformParagraphStyle = ParagraphStyle(
            TextAlign(paragraphStyle.textAlign),
            TextDirection(resolvedDirection),
            if (TextUnits.isUnspecified(paragraphStyle.lineHeight)) ParagraphStyleDefaults.lineHeight else paragraphStyle.lineHeight,
            paragraphStyle.textIndent ?: TextIndent.None,
            paragraphStyle.platformStyle,
            paragraphStyle.lineHeightStyle,
            LineBreak(paragraphStyle.lineBreak),
            Hyphens(paragraphStyle.hyphens),
            paragraphStyle.textMotion ?: TextMotion.Default
        )

        val platformTextStyle = style.platformStyle
        // The input's platform style is reused by reference, so the merged style shares it with
        // the input.
        return TextStyle(
            platformSpanStyle,
            platformParagraphStyle,
            platformTextStyle
        )
    }
}
