/*
 * Builds a notice banner: a rounded light-blue row with a looping Lottie animation behind a static
 * icon, and the given text beside them. The animation is loaded from a raw resource and plays once
 * ready, while the icon and text draw straight away.
 */
package app.eldavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens

@Composable
fun ShowNoticeBoard(
    text: String
) {

    // background comes before padding, so the coloured rounded shape also covers the padding area
    // and the content sits inset inside it.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.light_blue_color), RoundedCornerShape(AppDimens.radius))
            .padding(AppDimens.padding)
    ) {

        // Animated backdrop with the notice board icon centred on top of it
        Box {
            // The composition loads asynchronously and is null until ready. Until then
            // LottieAnimation draws nothing, so only the icon shows at first.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.noticeboard_animation))

            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(35.dp),
                iterations = LottieConstants.IterateForever
            )

            // Because it is drawn after the animation, the icon sits on top of it and is centred
            // within the Box. The Box takes the larger of the 35dp animation and the icon's own
            // size.
            Image(
                painter = painterResource(R.drawable.noticeboard_icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // The FontFamily holds a single font registered at Normal weight, so that font is used for
        // the Medium request. CenterVertically lines the text up with the icon box.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = AppDimens.padding)
                .align(Alignment.CenterVertically),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(
                    Font(R.font.intermedium, weight = FontWeight.Normal, style = FontStyle.Normal),
                )
            )
        )

    }

}
