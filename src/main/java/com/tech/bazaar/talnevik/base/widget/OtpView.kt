/*
 * Mirrors input typed into one edit text across a row of single-character slot views. The
 * constructor reads the length and mask mode, caps the edit text at that length, adds one slot per
 * character and makes each text change run refreshPinViews. That method repaints the slots and
 * marks the next empty slot active. When every slot is filled, it hides the keyboard and calls
 * completeAction.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.tech.bazaar.talnevik.R
import app.databinding2.PinInputBaseBinding
import app.databinding2.TitleTextBaseBinding
import app.extensions.focusAndShowKeyboard
import app.extensions.getTrimmedText
import app.extensions.hideKeyboard
import app.extensions.setOnTextChanged

class OtpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: PinInputBaseBinding
    private var pinLength: Int = 0
    private val pinViews = ArrayList<AppCompatTextView>(pinLength)

    /**
     * 0 shows a dot per character and 1 shows the character itself; with any other value a filled
     * slot keeps its old text.
     */
    private var maskMode: Int = 0

    var completeAction: (() -> Unit)? = null

    init {
        binding = PinInputBaseBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpView)
        // Attribute index 1 gives the mask mode and index 0 gives the length; the defaults are 1
        // and 6.
        maskMode = typedArray?.getInt(1, 1) ?: 1
        pinLength = typedArray?.getInt(0, 6) ?: 6
        typedArray?.recycle()

        binding.editTextPin.text.clear()
        // Typing is capped at pinLength characters, which matches the number of slots built below.
        binding.editTextPin.filters = arrayOf(InputFilter.LengthFilter(pinLength))

        for (index in 1..pinLength) {
            val pinView = TitleTextBaseBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                binding.container,
                false
            )
            pinViews.add(pinView.titleText)
            binding.container.addView(pinView.root)
        }

        refreshPinViews()

        binding.editTextPin.post {
            showKeyboard()
        }
        binding.editTextPin.setOnTextChanged { text, _ -> refreshPinViews() }

        binding.container.setOnClickListener {
            showKeyboard()
        }
    }

    fun clearPin() {
        binding.editTextPin.text.clear()
        pinViews.forEach { it.text = "" }
        refreshPinViews()
    }

    fun refreshPinViews() {
        pinViews.forEach { pinView ->
            pinView.setBackgroundResource(R.drawable.text_line_inactive)
        }

        val text = binding.editTextPin.getTrimmedText()
        // With six slots and the text "123", slots 0 to 2 are filled, slot 3 gets the active line,
        // and slots 4 and 5 stay blank; a full text leaves no slot active.
        pinViews.forEachIndexed { index, textView ->
            if(index <= text.length - 1){
                when (maskMode) {
                    0 -> {
                        // Dot
                        textView.text = "●"
                    }
                    1 -> {
                        // literal text
                        textView.text = text[index].toString()
                    }
                }
            }else{
                textView.text = ""
            }

            if (index == text.length) {
                textView.setBackgroundResource(R.drawable.text_line_active)
            }
        }

        val size = pinViews.size
        // This runs on every refresh that sees a full text, so completeAction can fire more than
        // once.
        if (text.length == size) {
            binding.editTextPin.hideKeyboard()
            completeAction?.invoke()
        }
    }

    fun showKeyboard() {
        binding.editTextPin.focusAndShowKeyboard()
    }

    var text: String
        get() = binding.editTextPin.getTrimmedText()
        set(data) {
            binding.editTextPin.setText(data)
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
