/*
 * Renders four numbered explanation rows for the delete-account flow. Each row's text becomes an
 * AnnotatedString, either by wrapping a single resource or through buildQuestionText, which joins
 * three resources and sets the middle one in semibold. QuestionRow then lays out a circular
 * NumberBadge beside that text. The rows are emitted into whatever layout calls
 * DeleteAccountQuestions, so the caller decides how they stack.
 */
package deleteaccount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obvalia.theme.FontFamilies
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun DeleteAccountQuestions() {
    // Plain resources are wrapped with no styling so that every row can go through the same
    // AnnotatedString parameter of QuestionRow.
    val q1 = buildAnnotatedString {
        append(
            stringResource(
                R.string.delete_account_q1
            )
        )
    }
    QuestionRow("1", q1)

    // Rows 2 and 3 share the same highlighted middle resource and differ only in their surrounding
    // parts.
    val q2 = buildQuestionText(
        stringResource(R.string.delete_account_q2_p1),
        stringResource(R.string.delete_account_90_days),
        stringResource(R.string.delete_account_q2_p2)
    )
    QuestionRow("2", q2)

    val q3 = buildQuestionText(
        stringResource(R.string.delete_account_q3_p1),
        stringResource(R.string.delete_account_90_days),
        stringResource(R.string.delete_account_q3_p2)
    )
    QuestionRow("3", q3)

    val q4 = buildAnnotatedString {
        append(
            stringResource(
                R.string.delete_account_q4
            )
        )
    }
    QuestionRow("4", q4)
}

@Composable
fun QuestionRow(
    number: String,
    text: AnnotatedString
) {
    // The 20 dp gap goes above each row, so the first row is also pushed down from whatever
    // precedes it.
    Spacer(Modifier.Companion.height(20.dp))
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        verticalAlignment = Alignment.Companion.Top
    ) {

        NumberBadge(number = number)
        Spacer(Modifier.Companion.width(16.dp))

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically),
            style = TextStyle(
                color = ColorPalette.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.Normal,
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing = 0.16.sp
            )
        )
    }
}

@Composable
fun NumberBadge(number: String) {
    Box(
        modifier = Modifier.size(34.dp)
            .clip(CircleShape)
            .background(ColorPalette.badgeBackground),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * For prefix "a", highlight "b" and suffix "c" the result reads "a b c", with the styled span " b
 * " covering the added spaces too. Only the font family differs from QuestionRow's base style;
 * colour, size and spacing repeat it.
 */
fun buildQuestionText(
    prefix: String,
    highlight: String,
    suffix: String
): AnnotatedString {
    return buildAnnotatedString {
        append(prefix)

        // The middle part is set in its own font, padded with spaces
        withStyle(
            SpanStyle(
                color = ColorPalette.textPrimary,
                fontSize = 14.sp,
                fontFamily = FontFamily(FontFamilies.interSemibold),
                letterSpacing = 0.16.sp,
            )
        ) {
            append(" $highlight ")
        }

        append(suffix)
    }
}
