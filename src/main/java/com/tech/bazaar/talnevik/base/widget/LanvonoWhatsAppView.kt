/*
 * Container that inflates its grouped-text layout and exposes the binding for callers to fill.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.GroupedTextBaseBinding

class LanvonoWhatsAppView : ConstraintLayout {

    var binding: GroupedTextBaseBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GroupedTextBaseBinding.inflate(LayoutInflater.from(context), this, true)

        // An empty attribute array reads nothing; it is only obtained and recycled.
        val categoryContent = context.obtainStyledAttributes(
            attrs,
            intArrayOf()
        )
        categoryContent?.recycle()

    }


}
