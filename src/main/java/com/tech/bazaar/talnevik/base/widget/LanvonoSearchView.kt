/*
 * Search bar that takes keyword input with a remove button or, when not editable, shows only a
 * static hint text. The init block reads the hint and the editable flag from styled attributes,
 * wires the remove click and the editor action listener, and exposes the input as keywordInput.
 * The remove button clears the input, then calls setRemoveAction.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import app.databinding2.KeywordSearchBaseBinding
import app.extensions.setMarginStartPx
import app.extensions.setVisibleOrGone
import com.tech.bazaar.talnevik.R
import widget.SearchEditorActionListener

class LanvonoSearchView (
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    var binding: KeywordSearchBaseBinding
    val keywordInput: TextInputEditText

    /**
     * Does nothing until the owner replaces it; it runs after the text has been cleared.
     */
    var setRemoveAction: () -> Unit = { }

    init {
        binding = KeywordSearchBaseBinding.inflate(LayoutInflater.from(context), this, true)

        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.LanvonoSearchView)
        // Index 1 is the editable flag, defaulting to true, and index 0 is the hint.
        val editable = typedValue?.getBoolean(1, true) ?: true
        setSearchEditable(editable)
        val hint = typedValue?.getString(0)
        setHint(hint)

        typedValue?.recycle()

        binding.imageRemove.setOnClickListener(this)
        binding.keywordInput.setOnEditorActionListener(SearchEditorActionListener(this))
        keywordInput = binding.keywordInput
    }

    private fun setHint(value: String?) {
        // Set on both views so the same hint appears whichever one is visible.
        binding.keywordInput.hint = value
        binding.textViewHint.hint = value
    }

    private fun setSearchEditable(editable: Boolean) {
        // The input and remove button go together when editable, and the hint text takes their
        // place when not.
        binding.imageRemove.setVisibleOrGone(editable)
        binding.textViewHint.setVisibleOrGone(!editable)
        binding.keywordInput.setVisibleOrGone(editable)
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.imageRemove.id) {
            binding.keywordInput.setText("")
            setRemoveAction()
        }
    }

    fun setViewSeperatorStartMargin(margin: Int) {
        binding.viewSeparator.setMarginStartPx(margin)
    }
}
