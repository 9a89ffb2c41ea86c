/*
 * Builds a single TopUpTheme value that bundles the text styles, colours, sizes and label strings
 * used by the top-up screens. Each section object is passed positionally, so the order of
 * arguments must match the corresponding constructor. Most fonts come from the shared
 * FontFamilies. Some are FontFamily instances built here from R.font resources, each paired with a
 * declared weight that the family uses when matching a requested weight. Colours and spacings come
 * from ColorPalette and AppDimens, so changing those shared values also changes this theme.
 */
package app.typography

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.obvalia.theme.FontFamilies
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens
import app.theme2.ColorPalette
import topup.theme.style.BottomSheetStyle
import topup.theme.style.ButtonStyle
import topup.theme.style.CardStyle
import topup.theme.style.Dialog
import topup.theme.style.FontStyle
import topup.theme.style.InputFieldStyle
import topup.theme.style.ListView
import topup.theme.style.LoadWalletScreen
import topup.theme.style.PinGenerationScreen
import topup.theme.style.RequestDetailScreen
import topup.theme.style.RequestDetailSheet
import topup.theme.style.Toolbar
import topup.theme.style.TopUpTheme
import com.tech.bazaar.talnevik.R

/**
 * Kotlin builds the object, and with it the whole theme, once on first access. That initialization
 * is thread-safe, and every caller afterwards reads the same typography instance.
 */
object AppTypography {

    /**
     * The dialog's third style copies body2 and overrides only its family and alignment, so
     * body2's other fields carry over. The five FontStyle entries set only a family, leaving size
     * and colour unspecified. A letterSpacing of 0.16.em scales with font size: at 12sp it is
     * about 1.92sp. The card border has zero width and the card's own colour. The "%s" templates
     * take one argument; for example, formatting the sheet text with "Friday" yields "Humara
     * numainda Friday ko payment lene aayega.". The amount prefix carries its own trailing space.
     */
    val typography = TopUpTheme(
        Toolbar(
            TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.ExtraBold))
            )
        ),
        Dialog(
            TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamilies.interFamily,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.ExtraBold,
            ),
            TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamilies.interFamily,
                color = ColorPalette.paletteColor17,
                fontWeight = FontWeight.Medium,
            ),
            TextStyles.textStyles.body2.copy(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Bold)),
                textAlign = TextAlign.Center
            )
        ),
        ButtonStyle(
            2.dp,
            Color.White
        ),
        CardStyle(
            ColorPalette.paletteColor5,
            0.dp,
            BorderStroke(0.dp, ColorPalette.paletteColor5)
        ),
        FontStyle(
            TextStyle(fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))),
            TextStyle(fontFamily = FontFamily(Font(R.font.inter_extra_bold, FontWeight.ExtraBold))),
            TextStyle(fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Medium))),
            TextStyle(fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal))),
            TextStyle(fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.SemiBold)))
        ),
        ListView(),
        InputFieldStyle(
            TextStyles.textStyles.body2,
            TextStyle(
                color = ColorPalette.paletteColor12,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.interFamily,
                letterSpacing = 0.16.em
            ),
            Modifier.padding(bottom = AppDimens.inputFieldSpacing),
            iconSpacing = 0.dp,
            errorIndicatorColor = ColorPalette.paletteColor17
        ),
        PinGenerationScreen(
            TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamilies.playfairFamily
            ),
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.interFamily
            )
        ),
        LoadWalletScreen(
            AppDimens.loadWalletSize,
            TextStyle(
                color = ColorPalette.paletteColor17,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.interFamily,
                letterSpacing = 0.16.em
            ),
            errorDescriptionColor = ColorPalette.paletteColor20,
            amountPrefix = "Rs. ",
            mobilePrefix = "0",
            mobileLabel = "%s mobile number",
            amountLabel = "Amount"
        ),
        BottomSheetStyle(
            TextStyle(
                color = ColorPalette.paletteColor17,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamilies.playfairFamily,
                textAlign = TextAlign.Left,
            )
        ),
        RequestDetailScreen(
            TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamilies.playfairFamily
            ),
            "Humara numainda kal payment lene aayega."
        ),
        RequestDetailSheet(
            TextStyle(
                color = ColorPalette.paletteColor17,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamilies.playfairFamily
            ),
            "Humara numainda %s ko payment lene aayega."
        )
    )
}
