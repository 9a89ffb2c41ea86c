/*
 * Card view that shows one transaction. setTransaction fills in the formatted time and date, the
 * amount, the business title, a status text and background chosen by credit or debit, and optional
 * notes. The business title comes from the injected session manager, so injection must finish
 * before setTransaction is called.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import app.model.EntryType as TransactionType
import app.databinding2.TransactionCardBaseBinding
import app.extensions.ViewUtils.setAmountText
import javax.inject.Inject
import app.prefs.KhataSessionManager
import app.util3.AppUtils.Companion.formatDate
import app.util3.AppUtils.Companion.formatDayWithPattern
import widget.BaseAmountView

class KhataHisaabKaParchAmountView : BaseAmountView {

    /**
     * Read only in setTransaction, which throws if this is still uninitialised.
     */
    @Inject
    lateinit var khataUserRepository: KhataSessionManager
    var binding: TransactionCardBaseBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            TransactionCardBaseBinding.inflate(LayoutInflater.from(context), this, true)

        // The attribute set is empty, so nothing is read before recycling.
        val categoryContent = context.obtainStyledAttributes(
            attrs,
            intArrayOf()
        )
        categoryContent?.recycle()
    }

    fun setTextSize(textSize: Float) {
        binding.textViewAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setTransaction(transaction: RawTransactionModel) {
        with(binding) {
            // A transaction with a null transactionAt throws here.
            val transactionTime = transaction.transactionAt!!
            // The time pattern ends in a comma, so the text reads as time, comma, space, then the
            // month-and-year part.
            textViewDate.text =
                formatDate(
                    "h:mm a,",
                    transactionTime
                ) + " " + formatDayWithPattern(
                    "MMM, yyyy", transactionTime
                )
            setAmountText(textViewAmount, transaction.amount, false)
            textViewShopName.text = khataUserRepository.business?.title
            // For other types, status text and background keep whatever an earlier call set.
            when(transaction.transactionType) {
                TransactionType.CREDIT -> {
                    textViewStatus.text = context.getString(R.string.aapne_diye)
                    viewBgTop.setBackgroundResource(R.drawable.ic_hisaab_ka_parcha_positive_bg)
                }
                TransactionType.DEBIT -> {
                    textViewStatus.text = context.getString(R.string.aapne_liye)
                    viewBgTop.setBackgroundResource(R.drawable.ic_hisaab_ka_parcha_negative_bg)
                }
                else -> {}
            }
            // Null or empty notes hide the whole notes group instead of showing a blank row.
            if (transaction.notes.isNullOrEmpty()) {
                groupTafseel.visibility = View.GONE
            } else {
                groupTafseel.visibility = View.VISIBLE
                textViewTafseel.text = transaction.notes
            }
        }
    }
}
