/*
 * Shows a money amount as a positive number, styled by showPositiveAmount or showNegativeAmount,
 * which set the colours, icon, message and rounded background together. The init block applies the
 * view type before the first amount, because the amount setter restyles only when the type is 0.
 * Other types keep the style chosen along with the type. setHighlightedView swaps in a white-text
 * inverted style or restores the normal one.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tech.bazaar.talnevik.R
import app.databinding2.AmountItemBindingBase
import app.extensions.setAmountText
import kotlin.math.abs

class LanvonoAmountView (
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // -1: negative, 0: follows the sign of the amount, 1: positive
    private var amountViewType = 0
    /**
     * The text always shows abs(value), so -12.5 appears as 12.5. For type 0, a value above zero
     * takes showNegativeAmount's style and one below zero takes showPositiveAmount's. Zero keeps
     * the positive colours but uses the clear icon and message.
     */
    var amount = 0.0
        set(value) {
            binding.textViewAmount.setAmountText(abs(value), false)
            if (amountViewType == 0) {
                if (value > 0) {
                    showNegativeAmount()
                } else if (value < 0) {
                    showPositiveAmount()
                } else {
                    showPositiveAmount()
                    context?.let { context ->
                        binding.amountTypeImage.setImageResource(R.drawable.ic_clear)
                        binding.statusMessageText.text = context.getString(R.string.clear_amount_view)
                    }
                }
                // Type 0 then drops the padding and clears the background, including the rounded
                // one the show method just set.
                binding.rootLayout.setPadding(0, 0, 0, 0)
                binding.rootLayout.setBackgroundResource(0)
            }
            field = value
        }

    var binding : AmountItemBindingBase

    init {
        binding = AmountItemBindingBase.inflate(LayoutInflater.from(context), this, true)

        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.LanvonoAmountView)
        // Index 1 holds the type and index 0 the amount. A missing type falls back to 1, so the
        // amount setter then leaves styling alone.
        setAmountViewType(typedValue?.getInt(1, 1) ?: 1)
        amount = typedValue?.getFloat(0,0f)?.toDouble() ?: 0.0

        typedValue?.recycle()
    }


    /**
     * Types 0 and 1 both start with the positive style; a value outside -1..1 applies no style but
     * is still stored.
     */
    private fun setAmountViewType(value: Int) {
        when (value) {
            -1 -> showNegativeAmount()
            0 -> showPositiveAmount()
            1 -> showPositiveAmount()
        }
        amountViewType = value
    }

    fun showNegativeAmount() {
        context?.let { context ->
            binding.statusMessageText.text =
                context.getString(R.string.you_will_take_amount_view)
            binding.statusMessageText.setTextColor(ContextCompat.getColor(context, R.color.colorNegative))
            binding.textViewAmount.setTextColor(ContextCompat.getColor(context, R.color.colorNegative))
            binding.amountTypeImage.setImageResource(R.drawable.ic_outgoing)
            binding.rootLayout.setBackgroundResource(R.drawable.negative_round_corner)
        }
    }

    fun showPositiveAmount() {
        context?.let { context ->
            binding.amountTypeImage.setImageResource(R.drawable.ic_incoming)
            binding.statusMessageText.text =
                context.getString(R.string.you_will_give_amount_view)
            binding.statusMessageText.setTextColor(ContextCompat.getColor(context, R.color.colorPositive))
            binding.textViewAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPositive))
            binding.rootLayout.setBackgroundResource(R.drawable.positive_round_corner )
        }
    }

    /**
     * When selected, type 1 gets the inverted incoming style and every other type, 0 included,
     * gets the inverted outgoing one. Deselecting restores the same split without looking at the
     * current amount.
     */
    fun setHighlightedView(selected: Boolean) {
        context?.let { context ->
            if (selected) {

                binding.statusMessageText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                binding.textViewAmount.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                if (amountViewType == 1) {
                    binding.amountTypeImage.setImageResource(R.drawable.ic_incoming_inverted)
                    binding.rootLayout.setBackgroundResource(R.drawable.highlighted_positive_round_corner)
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.highlighted_negative_round_corner)
                    binding.amountTypeImage.setImageResource(R.drawable.ic_outgoing_inverted)
                }
            } else {
                if (amountViewType == 1) {
                    showPositiveAmount()
                } else {
                    showNegativeAmount()
                }
            }
        }
    }

    /**
     * size is taken in pixels.
     */
    fun setTextSize(size: Float) {
        binding.textViewAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
