/*
 * Shows a title and a subtitle with a separate error line, taking text and sizes from XML
 * attributes and falling back to the size_20 and size_14 dimens. setSetError swaps the subtitle
 * for the error line, and nothing in this class swaps them back. The string-resource setters set
 * plain text, while setTitleText with a String passes its argument through toSpannedHtml first.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tech.bazaar.talnevik.R
import app.databinding2.AbstractErrorLayoutBinding
import device.toSpannedHtml
import app.extensions.hide
import app.extensions.show

class SubtitleTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: AbstractErrorLayoutBinding

    init {
        binding = AbstractErrorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubtitleTextView)
        val titleText = typedArray?.getString(R.styleable.SubtitleTextView_title)
        binding.textViewTitle.text = titleText

        val subtitleText = typedArray?.getString(R.styleable.SubtitleTextView_subtitle)
        binding.textViewSubtitle.text = subtitleText

        val titleTextSize =
            typedArray?.getDimension(
                R.styleable.SubtitleTextView_title_text_size,
                resources.getDimension(R.dimen.size_20)
            ) ?: resources.getDimension(R.dimen.size_20)
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX; a scaled
        // unit here would scale it a second time.
        binding.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)

        val subtitleTextSize =
            typedArray?.getDimension(
                R.styleable.SubtitleTextView_subtitle_text_size,
                resources.getDimension(
                    R.dimen.size_14
                )
            ) ?: resources.getDimension(R.dimen.size_14)
        binding.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize)
        // Recycled only after the last attribute read, because a recycled TypedArray must not be
        // read again.
        typedArray?.recycle()
    }

    fun setSetError(@StringRes errorText: Int) {
        binding.textViewSubtitle.hide()
        binding.textViewError.show()
        binding.textViewError.text = resources.getString(errorText)
    }

    fun setSubtitleText(@StringRes subtitleText: Int) {
        binding.textViewSubtitle.text = resources.getString(subtitleText)
    }

    fun setTitleText(@StringRes titleText: Int) {
        binding.textViewTitle.text = resources.getString(titleText)
    }

    fun setSubtitleText(subtitle: String) {
        binding.textViewSubtitle.text = subtitle
    }

    fun setTitleText(title: String) {
        binding.textViewTitle.text = title.toSpannedHtml()
    }
}
