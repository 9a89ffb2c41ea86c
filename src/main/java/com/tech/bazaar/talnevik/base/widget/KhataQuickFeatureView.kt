/*
 * Icon-over-label tile whose label and imageRes setters push values straight into the bound views.
 * The constructor fills both from XML attributes, and setTextSize adjusts the label.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tech.bazaar.talnevik.R
import app.databinding2.BaseIconTextBinding

class KhataQuickFeatureView : FrameLayout {

    var binding: BaseIconTextBinding

    var label: String = ""
        set(value) {
            binding.label.text = value
            field = value
        }
    /**
     * The setter runs only on assignment, so the default value is not applied to the icon until
     * the constructor assigns one.
     */
    var imageRes: Int = R.drawable.ic_businesscards
        set(value) {
            binding.icon.setImageResource(value)
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding = BaseIconTextBinding.inflate(LayoutInflater.from(context), this, true)

        val categoryContent = context.obtainStyledAttributes(
            attrs,
            R.styleable.KhataQuickFeatureView
        )

        label = categoryContent?.getString(1) ?: ""
        // A missing icon attribute passes -1 to setImageResource.
        imageRes =
            categoryContent!!.getResourceId(0, -1)
        categoryContent.recycle()
    }

    private fun setImageResource(drawableRes: Int) {
        context?.let {
            binding.icon.setImageResource(drawableRes)
        }
    }

    /**
     * Size is in raw pixels, not scaled units.
     */
    fun setTextSize(textSize: Float) {
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
