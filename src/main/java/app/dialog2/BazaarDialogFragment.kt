package app.dialog2

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.dialog.BaseDialogBinding
import com.tech.bazaar.talnevik.R

class BazaarDialogFragment(val builder: Builder) : DialogFragment() {


	lateinit var binding: BaseDialogBinding


	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bazaar_dialog, null, false)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		val display = activity?.windowManager?.defaultDisplay
		val size = Point()
		display?.getSize(size)
		// Leaves a 60-pixel horizontal margin; a 1080-pixel-wide display gives a 1020-pixel
		// dialog.
		val width = size.x - 60
		dialog?.window?.apply {
			setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
		}
		dialog?.window?.setBackgroundDrawableResource(R.drawable.lanvono_dialog_background)
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		isCancelable = builder.isCancelable
		dialog?.setCancelable(builder.isCancelable)
		binding.titleText.text = builder.title
		binding.messageText.text = builder.message

		// Null or empty text hides the negative button, leaving only the positive one.
		if (!builder.negativeButtonText.isNullOrEmpty()) {
			binding.negativeButton.text = builder.negativeButtonText
		} else {
			binding.negativeButton.visibility = View.GONE
		}

		binding.positiveButton.text = builder.positiveButtonText

		// Without a drawable the button keeps the background from the layout.
		builder.buttonDrawable?.let {
			binding.positiveButton.background = it
		}

		// -1 is the Builder default and means no icon; any other value is used as a drawable
		// resource id.
		if (builder.icon != -1) {
			binding.imageView.visibility = View.VISIBLE
			binding.imageView.setImageResource(builder.icon)
		}

		// Each button closes the dialog first, then runs its optional action.
		binding.negativeButton.setOnClickListener { dismiss(); builder.negativeAction?.invoke() }
		binding.positiveButton.setOnClickListener { dismiss(); builder.positiveAction?.invoke() }

		dialog?.setOnDismissListener { onDismiss(it); builder.dismissAction?.invoke() }
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}

	/**
	 * Every display option for the dialog. It is read once in onViewCreated, so later changes are
	 * not applied to a view that already exists.
	 */
	open class Builder(
		var title: String? = null,
		var message: String? = null,
		var negativeButtonText: String? = null,
		var positiveButtonText: String? = null,
		var negativeAction: (() -> Unit)? = null,
		var positiveAction: (() -> Unit)? = null,
		val dismissAction: (() -> Unit)? = null,
		var buttonDrawable: Drawable? = null,
		var isCancelable: Boolean = false,
		var icon: Int = -1,
	) {
		/** The options under the names other callers set them by. */
		var positiveText: String? get() = positiveButtonText; set(value) { positiveButtonText = value }
		var negativeText: String? get() = negativeButtonText; set(value) { negativeButtonText = value }
		var background: Drawable? get() = buttonDrawable; set(value) { buttonDrawable = value }
		var positiveButtonBackground: Drawable? get() = buttonDrawable; set(value) { buttonDrawable = value }
		var onPositiveClick: (() -> Unit)? get() = positiveAction; set(value) { positiveAction = value }
		var onNegativeClick: (() -> Unit)? get() = negativeAction; set(value) { negativeAction = value }
		@get:JvmName("cancelableOption") @set:JvmName("cancelableOption")
		var cancelable: Boolean get() = isCancelable; set(value) { isCancelable = value }
	}

	/** The same options under the name most callers build them by. */
	class DialogBuilder : Builder()
}
