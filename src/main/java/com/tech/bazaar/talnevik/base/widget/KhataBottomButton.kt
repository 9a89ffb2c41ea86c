/*
 * Bottom action button that reads an optional background, elevation, fixed-height flag, label and
 * start icon from XML. It then applies each one to the inflated container or label, and
 * setButtonBackground can swap the background later.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tech.bazaar.talnevik.R
import app.databinding2.TextAndListBinding

class KhataBottomButton : ConstraintLayout {

    var binding: TextAndListBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding = TextAndListBinding.inflate(LayoutInflater.from(context), this, true)

        val button = context.obtainStyledAttributes(
           attrs,
            R.styleable.KhataBottomButton
        )

        // -1 means "not set" for every attribute here, and each check below skips that attribute.
        val icon = button?.getResourceId(3, -1) ?: -1
        val label = button?.getString(4)
        val background = button?.getResourceId(0, -1) ?: -1
        val fixedHeight = button?.getBoolean(2, false) ?: false
        val elevation = button?.getFloat(1, -1f) ?: -1f

        if (background != -1)
            binding.container.setBackgroundResource(background)

        if (elevation > -1f)
            binding.container.elevation = elevation

        // This replaces the container's layout params: full width, with height taken from
        // button_default_height.
        if (fixedHeight)
            binding.container.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(
                    R.dimen.button_default_height
                )
            )

        // A missing label becomes an empty string instead of leaving the layout's text.
        binding.label.setText(label ?: "")
        if (icon != -1) {
            binding.label.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        button?.recycle()

    }

    fun setButtonBackground(res: Int) {
        binding.container.setBackgroundResource(res)
    }
}
