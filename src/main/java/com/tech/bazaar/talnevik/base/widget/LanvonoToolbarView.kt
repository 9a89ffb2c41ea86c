/*
 * Header bar that shows a title and exposes its left icon as back, so owners can attach their own
 * handling.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.AvatarHeaderBinding
import com.tech.bazaar.talnevik.R

class LanvonoToolbarView (
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var binding: AvatarHeaderBinding
    val back: ImageView
    var heading: String = ""
        set(value) {
            binding.primaryText.text = value
            field = value
        }

    init {
        binding = AvatarHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the title attribute is requested, so it sits at index 0. It is written straight to
        // the text, leaving heading at its empty default until assigned.
        val typedValue = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.title))
        val title = typedValue?.getString(0)
        binding.primaryText.text = title
        typedValue?.recycle()
        back = binding.leftIcon
    }
}
