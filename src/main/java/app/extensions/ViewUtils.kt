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
import colors.ContextColors
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.tech.bazaar.talnevik.R
import databinding.ShowMessageBinding
import format.formatNumber
import app.khata.language.LanguageOption
import resources.ColorResources
import app.khata.widget.ToastPresenter
import ym.l_2
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The message is shown as helper text and the field is tinted colorNegative. clearInputError
 * undoes both.
 */
fun TextInputLayout.showInputError(message: String, editText: EditText) {
    helperText = message
    editText.backgroundTintList = ColorStateList.valueOf(
        ColorResources.getColor(this.resources, R.color.colorNegative)
    )
}

fun TextInputLayout.clearInputError(editText: EditText) {
    helperText = ""
    editText.backgroundTintList = ColorStateList.valueOf(
        ColorResources.getColor(this.resources, R.color.edit_text_color_selector)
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
    // Direction comes from the configuration, not the view's own resolved direction. In RTL the
    // start side is the right, so the drawable goes in the right slot.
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
    val isRtl = this.configLayoutDirection == View.LAYOUT_DIRECTION_RTL
    if (isRtl) {
        this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
}

/**
 * Returns null when context is null. container must be a ViewGroup, or the cast throws
 * ClassCastException.
 */
fun showMessage(
    container: View, context: Context?, message: String
): ToastPresenter? {
    if (context == null) return null
    val group = container as ViewGroup
    // Reuse the shared presenter, pointing it at the current context and container
    val presenter = synchronized(ToastPresenter) {
        if (ToastPresenter.instance == null) {
            ToastPresenter.instance = ToastPresenter(context, group)
        }
        // The presenter is shared, so each call overwrites its context and container with the
        // latest arguments.
        ToastPresenter.instance!!.context = context
        ToastPresenter.instance!!.container = group
        ToastPresenter.instance
    }
    if (presenter != null) {
        val binding = ShowMessageBinding.inflate(LayoutInflater.from(presenter.context))
        presenter.binding = binding
        val root = binding.root
        presenter.binding.textMessage.text = message
        // A fresh centred LENGTH_LONG toast is built on every call, with the newly inflated
        // message view.
        presenter.toast = Toast(presenter.context).apply { setGravity(Gravity.CENTER, 0, 0) }
        presenter.toast?.duration = Toast.LENGTH_LONG
        presenter.toast?.view = root
        presenter.toast?.show()
    }
    return presenter
}

fun EditText.focusAndShowKeyboard() {
    // The keyboard is requested only if focus was actually gained.
    if (this.requestFocus()) {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.getTrimmedText(): String = this.text.toString().trim()

fun EditText.setOnTextChanged(
    onChanged: (String, Int) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The callback gets the trimmed text but the untrimmed length. Example: "  ab " gives
            // ("ab", 5).
            val raw = s.toString()
            val trimmed = raw.trim()
            val length = raw.length
            onChanged(trimmed, length)
        }
    })
}

fun View.setVisibleOrGone(isVisible: Boolean) {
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

/**
 * Only applies when the layout params support margins; otherwise the call is ignored.
 */
fun View.setMarginStartPx(marginStartPx: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = marginStartPx
        this.layoutParams = layoutParams
        this.requestLayout()
    }
}

val View.configLayoutDirection: Int
    get() = this.context.resources.configuration.layoutDirection

/**
 * Colours are inverted from the sign: positive shows colorNegative, and negative shows its
 * absolute value with colorPositive. Example: -250.0 shows "Rs. " + formatNumber(250.0). Zero is
 * written literally as "Rs. 0".
 */
fun TextView.setBalanceText(amount: Double) {
    when {
        amount > 0 -> {
            val formatted = formatNumber(amount)
            text = "Rs. $formatted"
            setTextColor(ContextColors.getColor(this.context, R.color.colorNegative))
        }

        amount < 0 -> {
            val formatted = formatNumber(abs(amount))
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
 * Unlike setBalanceText, the sign is kept, and zero gets colorNegative.
 */
fun TextView.setAmountText(amount: Double, applyColor: Boolean) {
    val formatted = formatNumber(amount)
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
    // Example for the arrow offset: 0.05 stays 0.05 in LTR and becomes -0.05 + 0.04 = -0.01 in
    // RTL. A null arrowOffset throws.
    val isRTL = this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    val context = this.context
    val builder = Balloon.Builder(context)
    // The dp values are converted to px with the system display metrics. Example: 12 dp at density
    // 2.0 gives 24 px.
    builder.j = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    builder.c = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        80f,
        Resources.getSystem().displayMetrics
    ).roundToInt()

    // invert offset for RTL
    builder.k = if (isRTL) {
        -arrowOffset!! + 0.04f
    } else {
        arrowOffset!!
    }

    builder.g = 30
    builder.f = 30
    builder.d = 30
    builder.e = 30
    builder.q = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
    )

    builder.n = ArrowOrientation.TOP
    builder.u = 14f
    builder.C = 12f
    builder.r_2 = text
    builder.s = ContextColors.getColor(context, R.color.white)
    builder.v = 16
    builder.t = true
    builder.p = ContextColors.getColor(context, backgroundColor)
    builder.K = BalloonAnimation.FADE
    when (builder.K) {
        BalloonAnimation.CIRCULAR -> com.tech.bazaar.talnevik.R = false
        else -> {}
    }
    builder.H = lifecycleOwner
    builder.F = true
    builder.D = cancelable
    val balloon = Balloon(context, builder)
    balloon.setOnBalloonClickListener { balloon.g() }
    // The balloon is returned before it is shown. Showing runs later from this view's message
    // queue.
    this.post(l_2(0, 0, this, balloon))
    return balloon
}
