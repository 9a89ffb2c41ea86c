/*
 * Small view helpers used across screens: input error marking, locale-aware compound drawables, a
 * shared custom toast, keyboard control, text watching, visibility, margins, money text and
 * tooltips. Most are stateless extensions. showMessage keeps one ToastPresenter instance that
 * every call repoints at the latest context and container. Money text is "Rs. " plus formatNumber,
 * with a colour chosen by sign. The alias functions and the ViewUtils object only forward to these
 * helpers under other names, using @JvmStatic and @JvmName so Java and Kotlin callers can reach
 * them.
 */
package app.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.tech.bazaar.talnevik.R
import app.databinding2.HeaderBinding
import device.formatNumber
import app.khata.language.LanguageOption
import app.khata.widget.ToastPresenter
import kotlin.math.abs
import kotlin.math.roundToInt

fun TextInputLayout.showInputError(message: String, editText: EditText) {
    // The message goes into helperText, not the layout's error property, so the red tint on the
    // EditText is what marks the field.
    helperText = message
    editText.backgroundTintList = ColorStateList.valueOf(
        ResourcesCompat.getColor(this.resources, R.color.colorNegative, null)
    )
}

fun TextInputLayout.clearInputError(editText: EditText) {
    // Empty helper text plus the normal tint undoes showInputError.
    helperText = ""
    editText.backgroundTintList = ColorStateList.valueOf(
        ResourcesCompat.getColor(this.resources, R.color.edit_text_color_selector, null)
    )
}

fun TextView.setTextColorRes(colorRes: Int) {
    val color = ContextColors.getColor(this.context, colorRes)
    setTextColor(color)
}

fun TextView.setStartDrawableForLocale(
    @DrawableRes drawableRes: Int,
    selectedLocale: LanguageOption
) {
    // Reads the direction from the configuration, not from the view.
    // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and bottom slots, so
    // in RTL the start drawable goes in the right slot.
    val isRtl = this.configLayoutDirection == View.LAYOUT_DIRECTION_RTL
    if (isRtl) {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
}

fun TextView.setEndDrawableForLocale(
    @DrawableRes drawableRes: Int,
    selectedLocale: LanguageOption
) {
    // Mirror of setStartDrawableForLocale: the end drawable goes left in RTL and right in LTR.
    val isRtl = this.configLayoutDirection == View.LAYOUT_DIRECTION_RTL
    if (isRtl) {
        this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
}

fun showMessage(
    container: View, context: Context?, message: String
): ToastPresenter? {
    if (context == null) return null
    // The container must be a ViewGroup; any other View throws ClassCastException here.
    val group = container as ViewGroup
    // Reuse the shared presenter, pointing it at the current context and container
    val presenter = synchronized(ToastPresenter) {
        if (ToastPresenter.instance == null) {
            ToastPresenter.instance = ToastPresenter(context, group)
        }
        ToastPresenter.instance!!.context = context
        ToastPresenter.instance!!.container = group
        ToastPresenter.instance
    }
    // Each call inflates a fresh show_message view and a new Toast and stores both on the
    // presenter, replacing the previous ones without cancelling the older toast.
    if (presenter != null) {
        val binding = DataBindingUtil.inflate<HeaderBinding>(LayoutInflater.from(presenter.context), R.layout.show_message, null, false)
        presenter.binding = binding
        val root = binding.root
        binding.textView.text = message
        presenter.toast = Toast(presenter.context).apply { setGravity(Gravity.CENTER, 0, 0) }
        presenter.toast?.duration = Toast.LENGTH_LONG
        presenter.toast?.view = root
        presenter.toast?.show()
    }
    // Returns null only when context is null, so callers can reach the toast and binding through
    // the result.
    return presenter
}

fun EditText.focusAndShowKeyboard() {
    // The keyboard is requested only if the field actually took focus; SHOW_IMPLICIT marks the
    // request as not made explicitly by the user.
    if (this.requestFocus()) {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so any attached view in the same window can close the
    // keyboard.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.getTrimmedText(): String = this.text.toString().trim()

fun EditText.setOnTextChanged(
    onChanged: (String, Int) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Runs after every change. The callback gets the trimmed text but the raw length, so "  ab
        // " gives ("ab", 5). Each call adds another watcher, so calling it twice on one field
        // fires both.
        override fun afterTextChanged(s: Editable?) {
            val raw = s.toString()
            val trimmed = raw.trim()
            val length = raw.length
            onChanged(trimmed, length)
        }
    })
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    // GONE frees the view's space, while setVisibleOrInvisible keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.setMarginStartPx(marginStartPx: Int) {
    val layoutParams = this.layoutParams
    // Views whose params carry no margins are left unchanged. Assigning the params back and
    // requesting layout makes the new margin take effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = marginStartPx
        this.layoutParams = layoutParams
        this.requestLayout()
    }
}

/**
 * This is the app configuration's direction, which can differ from a view whose own
 * layoutDirection is set.
 */
val View.configLayoutDirection: Int
    get() = this.context.resources.configuration.layoutDirection

fun TextView.setBalanceText(amount: Double) {
    // Colour carries the sign, and the digits never show it. A positive amount is shown in the
    // negative colour, and a negative one as its absolute value in the positive colour, so -250.0
    // prints formatNumber of 250.0. Zero, and NaN since every comparison with it is false, give
    // "Rs. 0" in the positive colour.
    when {
        amount > 0 -> {
            val formatted = amount.formatNumber()
            text = "Rs. $formatted"
            setTextColor(ContextColors.getColor(this.context, R.color.colorNegative))
        }

        amount < 0 -> {
            val formatted = abs(amount).formatNumber()
            text = "Rs. $formatted"
            setTextColor(ContextColors.getColor(this.context, R.color.colorPositive))
        }

        else -> {
            text = "Rs. 0"
            setTextColor(ContextColors.getColor(this.context, R.color.colorPositive))
        }
    }
}

/**
 * Unlike setBalanceText, the amount is formatted with its sign as given, and the colours go the
 * other way: above zero is positive, zero and below are negative. With applyColor false the
 * current colour stays.
 */
fun TextView.setAmountText(amount: Double, applyColor: Boolean) {
    val formatted = amount.formatNumber()
    this.text = "Rs. $formatted"
    if (applyColor) {
        val color = if (amount > 0) {
            ContextColors.getColor(this.context, R.color.colorPositive)
        } else {
            ContextColors.getColor(this.context, R.color.colorNegative)
        }
        setTextColor(color)
    }
}
fun View.showBalloon(
    text: String?,
    lifecycleOwner: LifecycleOwner,
    cancelable: Boolean = true,
    arrowOffset: Float? = 0.05f,
    backgroundColor: Int = R.color.popup_balloon_color
): Balloon {
    // Example for the arrow offset: 0.05 stays 0.05 in LTR and becomes 1 - 0.05 = 0.95 in
    // RTL. A null arrowOffset throws.
    val isRTL = this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    val context = this.context
    val builder = Balloon.Builder(context)
    // The builder converts the dp sizes to px with the display metrics.
    builder.setArrowSize(12)
    builder.setMinWidth(80)

    // invert offset for RTL
    builder.setArrowPosition(if (isRTL) {
        1f - arrowOffset!!
    } else {
        arrowOffset!!
    })

    builder.setPaddingLeft(10)
    builder.setPaddingTop(10)
    builder.setPaddingRight(10)
    builder.setPaddingBottom(10)
    builder.setCornerRadius(8f)

    builder.setArrowOrientation(ArrowOrientation.TOP)
    builder.setTextSize(14f)
    builder.setElevation(12)
    builder.setText(text ?: "")
    builder.setTextColor(ContextColors.getColor(context, R.color.white))
    builder.setTextGravity(Gravity.CENTER_VERTICAL)
    // The text is parsed as HTML, so markup in it is rendered; a null text was turned into an
    // empty string above.
    builder.setTextIsHtml(true)
    builder.setBackgroundColor(ContextColors.getColor(context, backgroundColor))
    // FADE, so the balloon stays focusable (a CIRCULAR one would not be).
    builder.setBalloonAnimation(BalloonAnimation.FADE)
    // The lifecycle owner lets the balloon dismiss itself when that owner is destroyed.
    builder.setLifecycleOwner(lifecycleOwner)
    // Showing this balloon again while it is open dismisses it; touches outside dismiss it only
    // when cancelable is true.
    builder.setDismissWhenShowAgain(true)
    builder.setDismissWhenTouchOutside(cancelable)
    val balloon = builder.build()
    // Tapping the balloon itself closes it.
    balloon.setOnBalloonClickListener { balloon.dismiss() }
    // Showing is posted to the view's queue, so it runs after the current pass, directly below the
    // view with no offset. The balloon is returned at once so the caller can dismiss it.
    this.post { balloon.showAlignBottom(this, 0, 0) }
    return balloon
}

// The same helpers under the other names that callers import them by.
fun View.visible() = show()
fun View.gone() = hide()
fun EditText.textOf(): String = getTrimmedText()
fun addTextWatcher(editText: EditText, onChanged: (String, Int) -> Unit) = editText.setOnTextChanged(onChanged)
@JvmName("addTextWatcherOn") fun EditText.addTextWatcher(onChanged: (String, Int) -> Unit) = setOnTextChanged(onChanged)
fun showError(layout: TextInputLayout, message: String, editText: EditText) = layout.showInputError(message, editText)
@JvmName("showErrorOn") fun TextInputLayout.showError(message: String, editText: EditText) = showInputError(message, editText)
fun clearError(layout: TextInputLayout, editText: EditText) = layout.clearInputError(editText)
@JvmName("clearErrorOn") fun TextInputLayout.clearError(editText: EditText) = clearInputError(editText)
/** Marks the field as wrong (tint) without a message. */
fun TextInputLayout.setErrorState(editText: EditText) = showInputError("", editText)
/**
 * This shows the centred toast from showMessage and returns its presenter, as do showSnackbarOn
 * and makeSnackbar.
 */
fun showSnackbar(container: View, context: Context?, message: String) = showMessage(container, context, message)
@JvmName("showSnackbarOn") fun View.showSnackbar(context: Context?, message: String) = showMessage(this, context, message)
fun makeSnackbar(container: View, context: Context?, message: String) = showMessage(container, context, message)

/**
 * The same helpers under the names that Java code and the converted callers call them by
 * (ViewUtils.show(view), ViewUtils.showSnackbar(root, context, message), ...).
 */
object ViewUtils {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
    // setVisible and showIf hide with GONE, not INVISIBLE.
    @JvmStatic fun setVisible(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)
    @JvmStatic fun showIf(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)
    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
    @JvmStatic fun layoutDirectionOf(view: View): Int = view.configLayoutDirection
    @JvmStatic fun showKeyboard(editText: EditText) = editText.focusAndShowKeyboard()
    @JvmStatic fun requestInputFocus(editText: EditText) = editText.focusAndShowKeyboard()
    @JvmStatic fun textOf(editText: EditText): String = editText.getTrimmedText()
    @JvmStatic fun addTextChangedListener(editText: EditText, onChanged: (String, Int) -> Unit) = editText.setOnTextChanged(onChanged)
    @JvmStatic fun getText(editText: EditText): String = editText.getTrimmedText()
    @JvmStatic fun showInputError(layout: TextInputLayout, message: String, editText: EditText) = layout.showInputError(message, editText)
    @JvmStatic fun showError(layout: TextInputLayout, message: String, editText: EditText) = layout.showInputError(message, editText)
    @JvmStatic fun clearError(layout: TextInputLayout, editText: EditText) = layout.clearInputError(editText)
    // setAmount with two arguments and setTotalAmount use setBalanceText. setAmount with
    // applyColor, setAmountText and formatAmount use setAmountText, which keeps the sign.
    @JvmStatic fun setAmount(textView: TextView, amount: Double) = textView.setBalanceText(amount)
    @JvmStatic fun setTotalAmount(textView: TextView, amount: Double) = textView.setBalanceText(amount)
    @JvmStatic fun setAmount(textView: TextView, amount: Double, applyColor: Boolean) = textView.setAmountText(amount, applyColor)
    @JvmStatic fun setAmountText(textView: TextView, amount: Double, applyColor: Boolean) = textView.setAmountText(amount, applyColor)
    @JvmStatic fun formatAmount(textView: TextView, amount: Double, applyColor: Boolean) = textView.setAmountText(amount, applyColor)
    // The package-qualified name makes the call reach the top-level showMessage rather than this
    // method.
    @JvmStatic fun showMessage(container: View, context: Context?, message: String) = app.extensions.showMessage(container, context, message)
    @JvmStatic fun showSnackbar(container: View, context: Context?, message: String) = app.extensions.showMessage(container, context, message)
    @JvmStatic fun showCustomToast(container: View, context: Context?, message: String) = app.extensions.showMessage(container, context, message)
    // @JvmOverloads gives Java one overload per trailing default, the shortest taking the view,
    // text and lifecycle owner.
    @JvmStatic @JvmOverloads
    fun showTooltip(view: View, text: String?, lifecycleOwner: LifecycleOwner, cancelable: Boolean = true, arrowOffset: Float? = 0.05f, backgroundColor: Int = R.color.popup_balloon_color) =
        view.showBalloon(text, lifecycleOwner, cancelable, arrowOffset, backgroundColor)
    // A null lifecycle owner shows nothing and returns null; otherwise the balloon uses the
    // default arrow offset and colour.
    @JvmStatic @JvmOverloads
    fun showToolTip(view: View, text: String?, lifecycleOwner: LifecycleOwner?, cancelable: Boolean = true) =
        lifecycleOwner?.let { view.showBalloon(text, it, cancelable) }
}
