/*
 * Shows a formatted amount and a status line through an inflated TransactionStatusBinding, and
 * colours both texts. The view type from XML picks the colour rule: 1 is always positive, -1 is
 * always negative, and 0 colours by the sign of each amount set. The type has to be stored before
 * an amount is set, because setAmount checks viewType.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding2.TransactionStatusBinding
import com.tech.bazaar.talnevik.R
import app.extensions.ViewUtils

class CashbookAmountView : ConstraintLayout {
    companion object {
        @JvmStatic fun updateAmountStatus(cashbookAmountView: CashbookAmountView, value: String?) {
            // Unlike setAmountStatus, this accepts null: the field stores an empty string while
            // the text view receives the null itself.
            cashbookAmountView.amountStatus = value.orEmpty()
            cashbookAmountView.getBinding().statusText.text = value
        }
    }

    private var amount: Double = 0.0
    private var amountStatus: String = ""
    private var viewType = 0
    /**
     * Set in the constructor before anything reads it. After setBinding replaces it, every setter
     * writes to the new binding.
     */
    private lateinit var binding: TransactionStatusBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = TransactionStatusBinding.inflate(LayoutInflater.from(context), this, true)
        amount = 0.0
        amountStatus = ""

        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CashbookAmountView)
        // Styleable values are read by index with defaults of type 1, amount 0 and an empty
        // status. The type is applied first so that setAmount sees it.
        setAmountViewType(obtainStyledAttributes.getInt(2, 1))
        setAmount(obtainStyledAttributes.getFloat(0, 0.0f).toDouble())
        val status = obtainStyledAttributes.getString(1)
        setAmountStatus(status ?: "")
        obtainStyledAttributes.recycle()
    }

    /**
     * Values other than 1, 0 or -1 change no colours but are still stored, so later amounts keep
     * whatever colours are current.
     */
    private fun setAmountViewType(value: Int) {
        when (value) {
            1 -> setPositiveColors()
            0 -> setPositiveColors()
            -1 -> setNegativeColors()
        }
        viewType = value
    }

    fun getAmount() = amount

    fun getAmountStatus(): String = amountStatus

    public fun getBinding(): TransactionStatusBinding = binding


    fun setNegativeColors() {
        val context = this@CashbookAmountView.getContext()
        if (context != null) {
            getBinding().statusText.setTextColor(ContextCompat.getColor(context, R.color.colorNegative))
            binding.textViewAmount.setTextColor(ContextCompat.getColor(context, R.color.colorNegative))
        }
    }

    fun setPositiveColors() {
        val context = this@CashbookAmountView.getContext()
        if (context != null) {
            getBinding().statusText.setTextColor(ContextCompat.getColor(context, R.color.colorPositive))
            binding.textViewAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPositive))
        }
    }

    fun setAmount(value: Double) {
        val binding = getBinding()
        ViewUtils.formatAmount(binding.textViewAmount, value, false)
        // Only type 0 recolours here. For example, -250.0 turns both texts negative, and 0.0
        // counts as positive.
        if (viewType == 0) {
            when {
                value > 0 -> setPositiveColors()
                value < 0 -> setNegativeColors()
                else -> setPositiveColors()
            }
        }
        amount = value
    }

    fun setAmountStatus(value: String) {
        getBinding().statusText.text = value
        amountStatus = value
    }

    fun setTextSize(value: Float) {
        // The size is taken in pixels, not sp, and only the amount text is resized.
        getBinding().textViewAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    }

    fun setBinding(value: TransactionStatusBinding) {
        binding = value
    }
}
