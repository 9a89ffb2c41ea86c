/*
 * Renders a fixed, centred block about deleting an account: an icon, a bold title and a
 * regular-weight description, stacked in one tinted column. It takes no parameters and holds no
 * state, so callers can place it but cannot resize or restyle it from outside.
 */
package app.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun DeleteAccountSection(
) {
   // The background comes before the 16.dp padding, so the tint also covers the padded edge.
   // fillMaxWidth comes after that padding and fills the width that remains, so the column still
   // spans the parent's full width.
   Column(
       modifier = Modifier
           .padding(0.dp)
           .background(ColorPalette.paletteColor5)
           .padding(16.dp)
           .fillMaxWidth(),
       horizontalAlignment = Alignment.CenterHorizontally,
   ) {
       Image(
           painter = painterResource(R.drawable.ic_delete_account),
           contentDescription = "Account delete icon",
           modifier = Modifier.size(64.dp)
       )
       Spacer(modifier = Modifier.height(16.dp))
       // TextAlign.Center centres each wrapped line inside the text box. The column's
       // horizontalAlignment only centres the box itself, so both are needed for multi-line
       // titles.
       Text(
           text = stringResource(R.string.delete_account_section_title),
           textAlign = TextAlign.Center,
           style = TextStyle(
               fontSize = 16.sp,
               color = ColorPalette.paletteColor17,
               fontWeight = FontWeight.Bold,
               fontFamily = FontFamily(Font(R.font.inter_bold))
           ),
       )
       Spacer(modifier = Modifier.height(12.dp))
       // The description is centred the same way as the title but uses the regular Inter font and
       // a lighter palette colour.
       Text(
           text = stringResource(R.string.delete_account_section_description),
           textAlign = TextAlign.Center,
           style = TextStyle(
               fontSize = 14.sp,
               color = ColorPalette.paletteColor6,
               fontWeight = FontWeight.Normal,
               fontFamily = FontFamily(Font(R.font.interregular)),
               letterSpacing = 0.16.sp
           )
       )
       // This trailing spacer adds to the column's own 16.dp bottom padding, leaving 32.dp of
       // tinted space below the description.
       Spacer(modifier = Modifier.height(16.dp))
   }
}
