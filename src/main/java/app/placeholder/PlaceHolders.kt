package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import shimmer.ui.ShimmerEffect

/** Shimmering square that stands where an image will show while its item loads. */
@Composable
fun RectPlaceHolder(size: Dp) {
    ShimmerEffect {
        Spacer(Modifier.size(size).background(it, CornerShapes.cornerShapes.small))
    }
}

/** Shimmering bar that stands where a line of text will show while its item loads. */
@Composable
fun TextSubPlaceHolder(height: Dp = AppDimens.placeholderLineSize) {
    ShimmerEffect {
        Spacer(Modifier.fillMaxWidth().height(height).background(it, CornerShapes.cornerShapes.small))
    }
}
