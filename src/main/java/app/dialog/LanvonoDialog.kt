/*
 * Shows a custom alert-style dialog whose title, message, buttons, actions and cancelability all
 * come from the Builder passed to the constructor. onCreateView inflates the layout into the
 * binding, onStart sizes the window and sets its background, and onViewCreated copies the
 * Builder's values onto the bound views. The binding must be inflated before onViewCreated reads
 * it. Button taps close the dialog before running their actions.
 */
package app.dialog

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.ui.dialog.BaseDialogBinding

class LanvonoDialog constructor(
    @JvmField val args: Builder
) : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so touching it earlier throws because it
     * is still uninitialized.
     */
    private lateinit var binding : BaseDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
                com.tech.bazaar.talnevik.R.layout.layout_bazaar_dialog,
            null,
            false,
            null
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window width is the display width minus 60 pixels; for example, a display 1080
        // pixels wide gives 1020. With no activity the point stays 0, giving -60.
        val display: Display? = activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        val height = point.x
        dialog?.window?.let { window ->
            window.setLayout(height - 60, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.setBackgroundDrawableResource(com.tech.bazaar.talnevik.R.drawable.lanvono_dialog_background)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: Builder = args
        // The Builder's flag is applied both to the fragment and to the dialog itself, so back
        // presses and outside taps follow the same rule.
        isCancelable = args.isCancelable
        dialog?.setCancelable(isCancelable)

        binding.apply {
            args.run {
                titleText.setText(title)
                messageText.setText(message)
                val negativeButtonText = negativeButtonText
                // A null or empty negative text removes the button entirely rather than showing a
                // blank one.
                if(!negativeButtonText.isNullOrEmpty())
                    negativeButton.setText(negativeButtonText)
                else
                    negativeButton.visibility = View.GONE
                positiveButton.setText(positiveButtonText)
                buttonDrawable?.let { drawable ->
                    positiveButton.setBackground(drawable)
                }
                // Each button closes the dialog first, then runs its action, when it has one.
                negativeButton.setOnClickListener { dismiss(); negativeAction?.invoke() }
                positiveButton.setOnClickListener { dismiss(); positiveAction?.invoke() }

                // Replacing the dialog's dismiss listener would skip DialogFragment's own
                // handling, so onDismiss is forwarded first. Because dismiss() in the button
                // handlers also closes the dialog, a button tap ends up running dismissAction as
                // well.
                dialog?.setOnDismissListener { this@LanvonoDialog.onDismiss(it); dismissAction?.invoke() }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Holds the settings read once in onViewCreated. isCancelable defaults to false, so the dialog
     * ignores back presses and outside taps unless a caller sets it.
     */
    data class Builder constructor(
        var title: String? = null,
        var message: String? = null,
        val negativeButtonText: String? = null,
        var positiveButtonText: String? = null,
        val negativeAction: (() -> Unit)? = null,
        var positiveAction: (() -> Unit)? = null,
        var dismissAction: (() -> Unit)? = null,
        var buttonDrawable: Drawable? = null,
        var isCancelable: Boolean = false
    )
}
