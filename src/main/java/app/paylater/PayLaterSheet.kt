/*
 * Builds the content of a sheet that explains the pay-later flow and offers a button that opens
 * the phone dialer. A vertical, horizontally centred column holds, in order, a shared header, a
 * row of three step images separated by arrows, a bold centred title, a centred description, and a
 * full-width button. The only side effect is the button's click, which starts a dial intent with
 * the context read during composition. Text comes from string resources, colours from the palette,
 * and the button's elevation from the current theme.
 */
package app.paylater

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import app.theme2.AppDimens
import app.theme2.ColorPalette
import airtime.theme.AirtimeThemeHolder.LocalAirtimeTheme
import app.feedback.UppercaseButton
import app.feedback.HeaderLayout

/**
 * Takes no parameters and reports nothing back; the only action is the dial intent fired from the
 * button.
 */
@Composable
fun PayLaterSheet() {
    // Read once during composition so the click lambda below can start an activity without needing
    // its own access to a context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header comes first in the column, so it sits above the step row and its top padding.
        HeaderLayout()
       // Sizes and gaps total 74 + 15 + 12 + 12 + 62 + 15 + 12 + 12 + 63 = 277dp of width before
       // any column constraint is applied.
       Row(
           modifier = Modifier.padding(
               top = AppDimens.sheetTopPadding
           ),
           verticalAlignment = Alignment.CenterVertically
       ) {
           Image(
               painter = painterResource(id = R.drawable.ic_paylater_step_1),
               contentDescription = "",
               modifier = Modifier.size(74.dp, 63.dp)
           )
           Spacer(modifier = Modifier.width(15.dp))
           // The same arrow drawable as the banner, tinted black here; SrcIn keeps the arrow's
           // shape from its alpha and replaces its colour.
           Image(
               painter = painterResource(id = R.drawable.ic_paylater_right_arrow),
               contentDescription = "",
               colorFilter = ColorFilter.tint(Color.Black, BlendMode.SrcIn),
               modifier = Modifier
                   .align(Alignment.CenterVertically)
                   .size(12.dp),
           )
           // The spacer is 15dp before each arrow and 12dp after it, so the gaps on either side of
           // an arrow are not the same.
           Spacer(modifier = Modifier.width(12.dp))
           Image(
               painter = painterResource(id = R.drawable.ic_paylater_step_2),
               contentDescription = "",
               modifier = Modifier.size(62.dp, 69.dp)
           )
           Spacer(modifier = Modifier.width(15.dp))
           Image(
               painter = painterResource(id = R.drawable.ic_paylater_right_arrow),
               contentDescription = "",
               colorFilter = ColorFilter.tint(Color.Black, BlendMode.SrcIn),
               modifier = Modifier
                   .align(Alignment.CenterVertically)
                   .size(12.dp),
           )
           Spacer(modifier = Modifier.width(12.dp))
           Image(
               painter = painterResource(id = R.drawable.ic_paylater_step_3),
               contentDescription = "",
               modifier = Modifier.size(63.dp, 65.dp)
           )
       }
           // Full width with center alignment keeps wrapped lines centred inside the 32dp side
           // padding.
           Text(
               text = stringResource(id = R.string.paylater_sheet_title),
               modifier = Modifier
                   .fillMaxWidth(1f)
                   .padding(
                       top = 32.dp,
                       bottom = 0.dp,
                       start = 32.dp,
                       end = 32.dp
                   ),
               style = TextStyle(
                   color = ColorPalette.headingText,
                   fontSize = 24.sp,
                   lineHeight = 32.sp,
                   fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.Bold)),
                   textAlign = TextAlign.Center,
               )
           )

           // Follows the title with a 16dp gap and uses the same 32dp side padding so both text
           // blocks line up.
           Text(
               text = stringResource(id = R.string.paylater_sheet_desc),
               modifier = Modifier
                   .fillMaxWidth(1f)
                   .padding(
                       top = 16.dp,
                       bottom = 0.dp,
                       start = 32.dp,
                       end = 32.dp
                   ),
               style = TextStyle(
                   color = ColorPalette.accent,
                   fontSize = 14.sp,
                   lineHeight = 16.94.sp,
                   fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                   letterSpacing = 0.16.sp,
                   textAlign = TextAlign.Center
               )
           )
           // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
           // place the call, so no calling permission is needed.
           UppercaseButton(
               color = ColorPalette.accent,
               text = stringResource(id = R.string.call_karein),
               onClick = {
                   val callIntent = Intent(Intent.ACTION_DIAL)
                   callIntent.data = Uri.parse("tel:+15555550123")
                   try {
                       // When no app can handle the dial intent, the exception is caught and the
                       // tap has no visible effect; the pressed and default elevations are both
                       // the theme's value, so the button stays at the same height when pressed.
                       context.startActivity(callIntent)
                   } catch (e: ActivityNotFoundException) {
                   }
               },
               elevation = ButtonDefaults.elevation(
                   defaultElevation = LocalAirtimeTheme.current.buttonStyle.elevation,
                   pressedElevation = LocalAirtimeTheme.current.buttonStyle.elevation
               ),
               modifier = Modifier
                   .fillMaxWidth(1f)
                   .padding(
                       top = 38.dp,
                       start = 16.dp,
                       end = 16.dp,
                       bottom = 20.dp
                   ),
           )
    }


}
