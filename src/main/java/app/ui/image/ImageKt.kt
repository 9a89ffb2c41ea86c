/*
 * Image turns any model into a u6.h_2 request. When that request has no size of its own, a
 * remembered LayoutResolver, placed on the request and on the modifier chain, lets the laid-out
 * size drive loading. The request feeds rememberAsyncImagePainter, and ImageLayout draws the
 * painter through PainterNode inside a childless Layout that fills the maximum constraints.
 * ImageWithOverlays folds painters and per-state callbacks into a transform and listener, then
 * delegates to Image.
 */
package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
public fun Image(
    model: Any?,
    contentDescription: String?,
  imageLoader: j6.f_2,
    modifier: Modifier = Modifier,
  transform: (ImageState) -> ImageState = AsyncImagePainter.DefaultTransform,
  onState: ((ImageState) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DefaultFilterQuality,
) {
  // A model that is not already a request is wrapped into one.
  val modelRequest =
    if (model is u6.h_2) {
      model
    } else {
      // The builder comes from the composition's LocalContext, and the model is stored in its c
      // field before building.
      val builder = u6.h_2.a_2(LocalContext.current)
      builder.c = model
      builder.a()
    }
  // A second builder starts from modelRequest; the overrides below go into it, and the final
  // request is built from it after the size checks.
  val builder = u6.h_2.a(modelRequest)
  val defined = modelRequest.L
  // Without a size of its own, the request takes it (and the scale) from the layout.
  if (defined.b == null) {
    // remember keeps one LayoutResolver across recompositions, so the instance attached to the
    // modifier is the same one the request reads.
    val resolver = remember { LayoutResolver() }
    builder.K = resolver
    builder.M = null
    builder.N = null
    builder.O = null
    // Scale is derived only when the request sets none: Fit or Inside decode with FIT, and any
    // other scale, such as Crop, uses FILL.
    if (defined.c == null) {
      val decodeScale =
        when (contentScale) {
          ContentScale.Fit,
          ContentScale.Inside,
          -> v6.g.FIT

          else -> v6.g.FILL
        }
      resolver.scale = decodeScale
      builder.L = resolver
    }
  }
  val request = builder.a()
  val painter = rememberAsyncImagePainter(
    modelRequest = request,
    imageLoader = imageLoader,
    transform = transform,
    onState = onState,
    contentScale = contentScale,
    filterQuality = filterQuality,
  )
  // If neither request.B nor request.C is a LayoutResolver, for example when the request had its
  // own size, the modifier goes on unchanged.
  val sizeResolver = request.B as? LayoutResolver ?: request.C as? LayoutResolver
  ImageLayout(
    if (sizeResolver != null) modifier.then(sizeResolver) else modifier,
    painter,
    contentDescription,
    alignment,
    contentScale,
    alpha,
    colorFilter,
  )
}

@Composable
public fun ImageWithOverlays(
    model: Any?,
    contentDescription: String?,
    imageLoader: j6.f_2,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((ImageState.Loading) -> Unit)? = null,
    onSuccess: ((ImageState.Success) -> Unit)? = null,
    onError: ((ImageState.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DefaultFilterQuality,
) {
  // PainterTransform receives placeholder, fallback and error in that order; with all three null
  // the default transform is kept.
  val transform: (ImageState) -> ImageState =
      if (placeholder == null && error == null && fallback == null) {
        AsyncImagePainter.DefaultTransform
      } else {
        PainterTransform(placeholder, fallback, error)
      }
  // With no callbacks, onState stays null; otherwise each state goes to its matching callback, and
  // any other state is ignored.
  val onState: ((ImageState) -> Unit)? =
      if (
        onLoading == null && onSuccess == null && onError == null
      ) {
        null
      } else {
        {
          when (it) {
            is ImageState.Loading -> onLoading?.invoke(it)
            is ImageState.Success -> onSuccess?.invoke(it)
            is ImageState.Error -> onError?.invoke(it)
            else -> Unit
          }
        }
      }
  Image(
    model = model,
    contentDescription = contentDescription,
    imageLoader = imageLoader,
    modifier = modifier,
    transform = transform,
    onState = onState,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
    filterQuality = filterQuality,
  )
}

@Composable
public fun ImageLayout(
  modifier: Modifier,
  painter: Painter,
  contentDescription: String?,
  alignment: Alignment,
  contentScale: ContentScale,
  alpha: Float,
  colorFilter: ColorFilter?,
) {
  // Semantics with Role.Image are added only when a description is given.
  val semantics =
    if (contentDescription != null) {
      modifier.semantics {
        this.contentDescription = contentDescription
        role = Role.Image
      }
    } else {
      modifier
    }
  Layout(
    modifier = cl.b_2.B(semantics).then(PainterNode(painter, alignment, contentScale, alpha, colorFilter)),
    measurePolicy = ImageMeasurePolicy,
  )
}
