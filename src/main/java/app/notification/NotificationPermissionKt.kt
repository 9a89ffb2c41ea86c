/*
 * Builds a Compose prompt asking the user to allow notifications, made of an illustration, a
 * styled rationale sentence, and an allow button with a skip link below it.
 * NotificationPermissionScreen stacks these three parts in a Column and wraps each one in
 * AnimatedEntry. The button and the skip link cast the screen's Context to HomeActivity and call
 * its request or dismiss method. The screen therefore has to be hosted inside a HomeActivity.
 * NotificationPermissionPreview puts the screen inside a Scaffold.
 */
package app.notification

import androidx.compose.ui.text.font.FontWeight

import android.content.Context

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity

import app.feedback.UppercaseButton as AppButton

import app.theme2.ColorPalette
import theme.Dimens

import app.obvalia.theme.FontFamilies

@Composable
fun NotificationPermissionRationale(modifier: Modifier = Modifier) {
  // The sentence is built from three spans of the same size and weight. Only the middle span
  // changes colour and font family, so the quoted word stands out inside one Text.
  val literal =
    buildAnnotatedString {
      withStyle(
        style =
          SpanStyle(
            color = ColorPalette.paletteColor12,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(FontFamilies.interRegular),
          ),
      ) {
        append("Notifications ko ")
      }
      withStyle(
        style =
          SpanStyle(
            color = ColorPalette.paletteColor17,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(FontFamilies.interSemibold),
          ),
      ) {
        // The escapes are typographic opening and closing double quotation marks around the word.
        append("\u201cAllow\u201d")
      }
      withStyle(
        style =
          SpanStyle(
            color = ColorPalette.paletteColor12,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(FontFamilies.interRegular),
          ),
      ) {
        append(" karein aur haasil karein beshumaar fawaid.")
      }
    }
  // The caller's modifier goes only to this Text, and the centre alignment applies to every
  // wrapped line.
  Text(text = literal, modifier = modifier, textAlign = TextAlign.Center)
}

@Composable
fun NotificationPermissionProgress(modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    // This AnimatedEntry takes an explicit enter transition: the image waits 200 ms and then fades
    // in over 5000 ms.
    AnimatedEntry(
      enter =
        fadeIn(
          animationSpec = tween(durationMillis = 5000, delayMillis = 200),
        ),
      modifier = Modifier.padding(horizontal = Dimens.spacing12),
    ) {
      // A null contentDescription makes accessibility services treat the illustration as
      // decorative.
      Image(
        painter = painterResource(R.drawable.notification_permission),
        contentDescription = null,
      )
    }
  }
}

@Composable
fun NotificationPermissionContent(
  modifier: Modifier = Modifier,
  context: Context,
) {
  Column(modifier = modifier) {
    // The click handler casts context to HomeActivity, so any other Context fails the cast at the
    // moment of the tap.
    AppButton(
      text = stringResource(R.string.notification_permission_btn_text),
      textColor = ColorPalette.paletteColor17,
      modifier = Modifier.fillMaxWidth(),
      onClick = { (context as HomeActivity).requestNotificationPermission() },
    )
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(top = Dimens.spacing6)
          .align(Alignment.CenterHorizontally),
    ) {
      // The weighted spacers keep the skip text centred in the row
      Spacer(modifier = Modifier.weight(1f))
      // The skip text is clickable with indication set to null, so tapping it shows no ripple. The
      // remembered interaction source lives across recompositions instead of being created on each
      // one.
      Text(
        text = stringResource(R.string.skip_notification_permission_text),
        modifier =
          Modifier.wrapContentSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
              (context as HomeActivity)
                .dismissNotificationPermission()
            },
          ),
        style =
          TextStyle(
            color = ColorPalette.paletteColor2,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(FontFamilies.interRegular),
            letterSpacing = 0.16.sp,
            textAlign = TextAlign.Center,
          ),
      )
      Spacer(modifier = Modifier.weight(1f))
    }
  }
}

@Composable
fun NotificationPermissionPreview() {
  // The Scaffold's inner padding is passed to the screen so the content is not drawn under the
  // Scaffold's own areas.
  Scaffold { padding ->
    NotificationPermissionScreen(modifier = Modifier.padding(padding))
  }
}

@Composable
fun NotificationPermissionScreen(modifier: Modifier) {
  Column(modifier = modifier) {
    // Each child gets its own integer argument to AnimatedEntry, in the order -300, -700 and -1000
    // from top to bottom.
    AnimatedEntry(-300) {
      NotificationPermissionProgress()
    }
    AnimatedEntry(-700) {
      NotificationPermissionRationale()
    }
    AnimatedEntry(-1000) {
      // LocalContext.current is read during composition and passed down, so this screen needs to
      // run inside a HomeActivity for both click handlers to work.
      NotificationPermissionContent(context = LocalContext.current)
    }
  }
}
