/*
 * Shows one cart item in a bottom sheet: image, title, price totals, a stock-bounded quantity
 * stepper, a stock alert, a share icon and an add or remove button. The picked quantity is local
 * Compose state that lives until bottomSheetKey changes, and it only leaves the view through
 * onItemAdded. The share icon loads the product image with Coil on an IO coroutine, writes it as
 * PNG to a share file, turns that into a content URI with FileProvider and hands it to
 * PdfIntentFactory.shareFiles, toasting the text it returns.
 */
package productbox

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.cart.CartItem
import app.feedback.ClickableIcon
import app.feedback.HeaderLayout
import app.feedback.LabeledButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.cart.AmountSummary
import app.ui.cart.LabelText
import app.ui.cart.ProductImage
import app.ui.cart.QuantityAlert
import app.ui.cart.Stepper
import app.util.createShareFile
import support.findComponentActivity
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.tech.bazaar.talnevik.R
import talnevik.whatsapp.PdfIntentFactory
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * addButtonText can default to a string resource because default arguments of a composable are
 * evaluated in composable scope.
 */
@Composable
fun AddProductBoxView(
    cartItem: CartItem,
    bottomSheetKey: String,
    addButtonText: String = stringResource(R.string.product_item_add_button_text),
    onItemAdded: (item: CartItem) -> Unit,
    onWhatAppButtonClicked: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .testTag("bottom sheet")) {
        val hapticFeedback = LocalHapticFeedback.current
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Keyed on bottomSheetKey: a new key discards the stepper count and restarts from
        // cartItem.quantity, while the same key keeps the count across recompositions even if
        // cartItem itself changes.
        val quantity = remember(bottomSheetKey) {
            mutableStateOf(cartItem.quantity)
        }
        // Read here because stringResource is composable and can't be called inside the click
        // callbacks below.
        val whatsappText = stringResource(id = R.string.product_whatsapp_message)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            HeaderLayout()
            val value = cartItem.product
            ProductImage(imageString = value.imageUrl)
            LabelText(value.title)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.contentPadding),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both totals are unit price times the current count, e.g. 250 × 3 = 750; at a
                // count of 0 both show 0.
                AmountSummary(
                    price = value.actualPrice * quantity.value.toLong(),
                    discountedPrice = value.discountedPrice * quantity.value.toLong()
                )
                Stepper(
                    quantity.value,
                    hapticEffect = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                    {
                        val qty = quantity.value
                        // Stops at availableStock: with stock 5 and a count of 5 the count stays
                        // 5, matching plusEnabled below.
                        quantity.value = if (qty < cartItem.product.availableStock) qty + 1 else qty
                    }, {
                        val qty = quantity.value
                        // Floors at 0, which the button below turns into the remove label.
                        quantity.value = if (qty > 0) qty - 1 else qty
                    },
                    plusEnabled = quantity.value < value.availableStock
                )
            }
            // Shown once the count reaches stock, so it is visible from the start when stock is 0.
            QuantityAlert(
                "${value.availableStock}",
                visible = quantity.value >= value.availableStock
            )
            Row(
                modifier = Modifier
                    .padding(AppDimens.contentPadding)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // onWhatAppButtonClicked runs before loading starts; the IO coroutine fills the
                // Ref box with the bitmap and the completion handler reads that box to write and
                // share the file.
                ClickableIcon(
                    onClick = {
                        onWhatAppButtonClicked()
                        val bitmap = Ref.ObjectRef<Bitmap>()

                        val loadBitmap = coroutineScope.launch(Dispatchers.IO) {
                            val loader = context.imageLoader
                            val request = ImageRequest.Builder(context)
                                .data(cartItem.product.imageUrl)
                                .allowHardware(false) // Disable hardware bitmaps.
                                .build()
                            // Any non-success result leaves bitmap.element null.
                            when (val result = loader.execute(request)) {
                                is SuccessResult -> {
                                    bitmap.element = (result.drawable as BitmapDrawable).bitmap
                                }
                                else -> {}
                            }
                        }
                        loadBitmap.invokeOnCompletion {
                            // The handler also runs after cancellation or failure; whenever no
                            // bitmap was stored it returns with no share and no toast.
                            val bm = bitmap.element ?: return@invokeOnCompletion

                            // Ends as a content URI or null: null when creating or writing the
                            // file throws IOException, or when FileProvider rejects the file with
                            // IllegalArgumentException.
                            val shareFile = try {
                                val shareFile = createShareFile(context)
                                FileOutputStream(shareFile.path).use {
                                    // PNG is lossless, so the quality argument of 100 has no
                                    // effect on the output.
                                    bm.compress(Bitmap.CompressFormat.PNG, 100, it)
                                    try {
                                        // The authority string must match a FileProvider
                                        // registered for the app, otherwise getUriForFile throws
                                        // IllegalArgumentException.
                                        FileProvider.getUriForFile(
                                            context,
                                            context.getString(R.string.talnevik_file_provider),
                                            shareFile
                                        )
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }

                            // The completion handler may run on the IO thread that finished the
                            // job, so each toast is posted to Dispatchers.Main through the
                            // composition's scope.
                            val toast: (String) -> Unit = {
                                coroutineScope.launch(Dispatchers.Main) {
                                    Toast.makeText(
                                        context,
                                        it,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            if (shareFile != null) {
                                // With no ComponentActivity reachable from context nothing is
                                // shown; a null result from shareFiles also exits the handler
                                // without a toast.
                                context.findComponentActivity()?.let {
                                    toast(
                                        PdfIntentFactory.shareFiles(
                                            it,
                                            url = null,
                                            message = cartItem.product.title + " " + whatsappText,
                                            files = listOf(shareFile)
                                        ) ?: return@invokeOnCompletion
                                    )
                                }
                            } else {
                                // Reached only when the bitmap loaded but writing the file or
                                // getting its URI failed.
                                toast("Something went wrong")
                            }
                        }
                    }
                )
                // Hands on a copy of the passed cartItem with the picked quantity (the cart's own
                // item stays as it was, so the cart sees the change). A quantity of 0 shows the
                // remove label and colour.
                LabeledButton(
                    onClick = {
                        onItemAdded(cartItem.copy(quantity =
                            quantity.value))
                    },
                    buttonText = if (quantity.value > 0) addButtonText else stringResource(R.string.product_item_remove_button_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppDimens.buttonHeight)
                        .padding(start = AppDimens.buttonPadding),
                    color = if (quantity.value > 0) ColorPalette.paletteColor17 else ColorPalette.paletteColor20,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
                )
            }
        }
    }
}
