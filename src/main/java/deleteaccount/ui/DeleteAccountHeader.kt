/*
 * Draws the top of the delete-account screen as one horizontally centred column: an 80 dp icon, a
 * bold title and a lighter description, followed by the numbered question rows from
 * DeleteAccountQuestions. Text comes from string resources and colours from ColorPalette, so the
 * composable takes no parameters and keeps no state.
 */
package deleteaccount.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun DeleteAccountHeader() {
    // Centring applies to every child, including the Spacer and Row pairs that
    // DeleteAccountQuestions emits straight into this column.
    Column(
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_delete_account),
            contentDescription = "Account delete icon",
            modifier = Modifier.Companion.size(80.dp)
        )
        Spacer(Modifier.Companion.height(16.dp))
        Text(
            text = stringResource(R.string.delete_account_title),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ColorPalette.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.Bold,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            ),
        )
        Spacer(Modifier.Companion.height(12.dp))
        Text(
            text = stringResource(R.string.delete_account_description),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.Normal,
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing = 0.16.sp
            ),
        )
        // DeleteAccountQuestions has no container of its own, so its rows stack vertically only
        // because they are called inside this Column; the first row brings its own 20 dp top gap.
        DeleteAccountQuestions()
    }
}
