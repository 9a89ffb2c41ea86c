/*
 * Draws a single-choice list of account-delete reasons under an uppercase heading and reports the
 * chosen text to the caller. Three reason strings are read from resources, and each is drawn as a
 * bordered row with a trailing check toggle. Tapping either the row or the toggle stores that text
 * in remembered local state and calls onReasonSelect. The next recomposition then marks the
 * matching row with a thicker primary-colored border and an active check icon.
 */
package app.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tech.bazaar.talnevik.R

import java.util.Locale

import theme.ColorInactive
import theme.ColorPrimary

/**
 * The caller's modifier goes only to the outer Column. onReasonSelect fires on every tap,
 * including a repeat tap on the reason that is already selected.
 */
@Composable
fun DeleteReasonPicker(
    modifier: Modifier,
    onReasonSelect: (String) -> Unit
) {
    // The context is used below to load the reason strings with getString.
    val context = LocalContext.current
    Column(modifier = modifier) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so rules such as the
        // Turkish dotted i do not change the heading.
        Text(
            text = stringResource(R.string.delete_account_reason_title).uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ColorPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.intersemibold)),
                letterSpacing = 2.14.sp
            )
        )
        Spacer(Modifier.height(16.dp))
        // The list order is the display order. The strings themselves are what onReasonSelect
        // receives, so callers get localized text rather than an index.
        val deleteReasons = listOf(
            context.getString(R.string.delete_account_reason_1),
            context.getString(R.string.delete_account_reason_2),
            context.getString(R.string.delete_account_reason_3)
        )

        // The selection survives recomposition but is lost when the picker leaves the composition.
        // It is never seeded by the caller, so a parent cannot preselect a reason.
        var selectedReason by remember { mutableStateOf("") }
        // Selection is decided by comparing text, so two identical reason strings would both be
        // highlighted together.
        deleteReasons.forEach { reason ->
            val isSelected = reason == selectedReason
            // Modifier order matters here. The bottom padding comes before selectable, so the 8dp
            // gap between rows is not clickable. The border wraps the whole clickable area, and
            // the start padding is applied last, so it insets only the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .selectable(
                        selected = isSelected,
                        onClick = {
                            selectedReason = reason
                            onReasonSelect(reason)
                        }
                    )
                    .border(
                        BorderStroke(
                            if (isSelected) 1.5.dp else 1.dp,
                            if (isSelected) ColorPrimary else ColorInactive
                        ),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text take all the remaining width, which pushes the toggle
                // to the row's end edge.
                Text(
                    text = reason,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ColorPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.interregular)),
                        letterSpacing = 0.16.sp
                    )
                )
                // Toggling the icon selects the reason and fires the callback, as a row click does
                IconToggleButton(
                    checked = isSelected,
                    onCheckedChange = {
                        selectedReason = reason
                        onReasonSelect(reason)
                    }
                ) {
                    // Color.Unspecified leaves the active drawable in its own colors, while the
                    // inactive icon is tinted with ColorInactive.
                    Icon(
                        painter = painterResource(
                            if (isSelected) R.drawable.icn_check_active else R.drawable.icn_check_inactive
                        ),
                        contentDescription = "Radio button icon",
                        tint = if (isSelected) Color.Unspecified else ColorInactive
                    )
                }
            }
        }
    }
}
