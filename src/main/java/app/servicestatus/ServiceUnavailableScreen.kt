/*
 * Renders a full-screen notice that the service is unavailable: a top bar with a back action, a
 * cropped illustration, and a heading and description read from string resources.
 * ServiceUnavailableHeadingText styles the heading, and the NavController is used only to reach
 * the hosting activity.
 */
package app.servicestatus

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import app.feedback.LabelText
import app.feedback.TopBarWithBack
import app.obvalia.theme.TextStyles
import support.findComponentActivity
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
internal fun ServiceUnavailableScreen(navController: NavController) {
    // The top bar has an empty title, and its back action calls onBackPressed on the activity
    // found from the NavController's context, so that activity's back handling decides what
    // happens.
    Scaffold(
        topBar = {
            TopBarWithBack(
                title = "",
                onBackClick = {
                    (navController.context.findComponentActivity() as Activity).onBackPressed()
                }
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The empty contentDescription marks the image as decorative; Crop scales it uniformly
            // to fill its padded bounds and cuts off any overflow.
            Image(
                painter = painterResource(id = R.drawable.ic_service_unavailable),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding),
                contentScale = ContentScale.Crop
            )
            // The heading and description stack in one padded column, with the heading first.
            Box(modifier = Modifier.padding(AppDimens.contentPadding)) {
                Column {
                    ServiceUnavailableHeadingText(
                        text = stringResource(R.string.mart_service_unavailable_heading)
                    )
                    // The description keeps every body1 attribute except the font family, which
                    // copy swaps for the bundled medium-weight font.
                    LabelText(
                        text = stringResource(R.string.mart_service_unavailable_description),
                        modifier = Modifier,
                        style = TextStyles.textStyles.body1.copy(
                            fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Medium))
                        )
                    )
                }
            }
        }
    }
}

@Composable
internal fun ServiceUnavailableHeadingText(text: String) {
    // Padding on start, end and bottom but not top separates the heading from the description, and
    // the explicit SemiBold weight overrides h5's weight.
    Text(
        text = text,
        modifier = Modifier.padding(
            start = AppDimens.headingPadding,
            end = AppDimens.headingPadding,
            bottom = AppDimens.headingPadding
        ),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = TextStyles.textStyles.h5
    )
}
