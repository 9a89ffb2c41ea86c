/*
 * Binds one ledger transaction into a summary card row: date, debit or credit amount, optional
 * notes, separator, balance badge and multi-select highlight. bind forwards to bindItem without a
 * long-click listener. bindItem then stores the listeners, fills the views from
 * transactionWithBalance and wires click handlers for this position. The row at DEFAULT_INDEX can
 * run a one-shot background transition. animationFinished and onAnimationEnd are shared with
 * ResetAnimatingAction, which sets the flag and fires the callback.
 */
package transaction.ui

import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.view.View
import app.khata.ui2.BindableViewHolder
import app.util3.AppUtils
import app.extensions.ViewUtils
import app.model.EntryType
import app.ledger.TransactionItem
import device.FormatUtils
import com.tech.bazaar.talnevik.R
import app.databinding2.SummaryCardBinding
import kotlin.math.abs

class TransactionViewHolder(
    private val binding: SummaryCardBinding,
    private var animateOnBind: Boolean,
) : BindableViewHolder<TransactionItem>(binding.root) {

    /**
     * Replaced on every bindItem call, so a null argument clears the earlier listener.
     */
    private var longClickListener: ((TransactionItem, Int) -> Unit)? = null
    private var clickListener: ((TransactionItem, Int) -> Any?)? = null
    /**
     * Called by ResetAnimatingAction, and also posted after binding position 0 while
     * animationFinished is false.
     */
    var onAnimationEnd: (() -> Unit)? = null
    /**
     * Public and mutable; while false, each bind at DEFAULT_INDEX schedules onAnimationEnd.
     */
    var animationFinished: Boolean = true

    /**
     * With a null long-click listener, long presses on rows bound here return false, so they are
     * not consumed.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(
        value: TransactionItem?,
        pos: Int,
        lastIndex: Boolean,
        itemClickListener: ((TransactionItem, Int) -> Any?)?
    ) {
        bindItem(
            value, pos, lastIndex,
            itemClickListener, null
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(
        value: TransactionItem?,
        pos: Int,
        lastIndex: Boolean,
        itemClickListener: ((TransactionItem, Int) -> Any?)?,
        longClickListener: ((TransactionItem, Int) -> Unit)? = null,
    ) {
        clickListener = itemClickListener
        this.longClickListener = longClickListener
        // When value is null this block is skipped, so the text fields keep what an earlier bind
        // set on this recycled view.
        value?.transactionWithBalance?.let {
            val transaction = it.khataTransaction
            val balance = it.balance
            val date = AppUtils.formatDayWithPattern("MMM, hh:mm a", transaction.transactionAt)
            binding.textViewDate.text = date
            // Only one amount column is filled and the other is blanked, so a reused row never
            // shows a stale amount.
            if (transaction.transactionType == EntryType.DEBIT) {
                ViewUtils.setAmountText(binding.textViewDebitAmount, transaction.amount, false)
                binding.textViewCreditAmount.text = ""
            } else {
                ViewUtils.setAmountText(binding.textViewCreditAmount, transaction.amount, false)
                binding.textViewDebitAmount.text = ""
            }
            // Both null and empty notes hide the view instead of leaving a blank line.
            if (transaction.notes.isNullOrEmpty()) {
                binding.textViewNotes.visibility = View.GONE
            } else {
                binding.textViewNotes.visibility = View.VISIBLE
                binding.textViewNotes.text = transaction.notes
            }
            if (lastIndex) {
                binding.viewSeparator.visibility = View.GONE
            } else {
                binding.viewSeparator.visibility = View.VISIBLE
            }
            // The text shows the magnitude, and the background shows the sign: a balance of -250
            // gives the text for 250 on the negative drawable, and 0 counts as positive.
            binding.textViewBalance.text = binding.textViewBalance.context.resources.getString(R.string.bal) + " Rs. " + FormatUtils.formatNumber(abs(balance))
            if (balance < 0) {
                binding.textViewBalance.setBackgroundResource(R.drawable.transaction_negative_blanace_round_corner)
            } else {
                binding.textViewBalance.setBackgroundResource(R.drawable.transaction_positive_blanace_round_corner)
            }
        }
        // This runs even when value is null, which counts as not selected and restores the gray
        // debit background and white row.
        if (value?.selected == true) {
            binding.summaryHeader.firstView.setVisibility(View.VISIBLE)
            binding.textViewDebitAmount.setBackgroundResource(R.color.colorTransparent)
            binding.rootLayout.setBackgroundResource(R.color.multiSelectHighLightColor)
        } else {
            binding.summaryHeader.firstView.setVisibility(View.GONE)
            binding.textViewDebitAmount.setBackgroundResource(R.color.colorLightGray)
            binding.rootLayout.setBackgroundResource(R.color.colorWhite)
        }
        // The handlers capture this bind's value and pos and call the parameters, not the stored
        // fields.
        this.itemView.rootView.setOnClickListener { value?.let { itemClickListener?.invoke(it, pos) } }
        // Unit from invoke is non-null, so the press is consumed only when both value and the
        // listener are present.
        this.itemView.rootView
            .setOnLongClickListener { value?.let { longClickListener?.invoke(it, pos) } != null }

        if (pos == DEFAULT_INDEX) {
            // The flag is cleared first, so the transition runs at most once per holder even if
            // position 0 is bound again.
            if (animateOnBind) {
                animateOnBind = false
                binding.textViewDebitAmount.setBackgroundResource(R.color.colorTransparent)
                // value must be non-null on the first animated bind at position 0, or !! throws;
                // debits get the negative transition and all other types the positive one.
                val bgRes = if (value!!.transactionWithBalance.khataTransaction.transactionType == EntryType.DEBIT) {
                    R.drawable.negative_transaction_transition_background
                } else R.drawable.positive_transaction_transition_background
                binding.rootLayout.setBackgroundResource(bgRes)
                binding.textViewDebitAmount.setBackgroundResource(R.drawable.debit_transition_background)
                // Both casts read the backgrounds just set and require the transition resources to
                // inflate as TransitionDrawable.
                val debitDrawable = binding.textViewDebitAmount.background as TransitionDrawable
                val transitionDrawable = binding.rootLayout.background as TransitionDrawable
                // The row background transitions from 0 to 1000 ms, then the debit background runs
                // from 1000 to 2000 ms.
                transitionDrawable.startTransition(ANIMATION_DURATION)
                binding.root.postDelayed({
                    debitDrawable.startTransition(ANIMATION_DURATION)
                }, ANIMATION_DURATION.toLong())
            }

            // The posted lambda reads onAnimationEnd when it runs, so a callback assigned after
            // this bind is still used.
            if (!animationFinished) {
                binding.textViewBalance.postDelayed({ onAnimationEnd?.invoke() },
                    500L
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * In milliseconds; passed as an Int to startTransition and as a Long to postDelayed.
         */
        const val ANIMATION_DURATION = 1000
    }
}
