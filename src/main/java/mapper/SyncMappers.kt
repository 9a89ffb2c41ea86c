/*
 * Builds Room khata and cashbook rows, their transactions and their attachment documents from the
 * sync DTOs. The list mappers keep input order and give an empty list for an empty input;
 * transaction mappers take the business id, document mappers the id of the transaction they belong
 * to.
 */
package mapper

import app.model.AttachmentType
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.sync.model.cashbook.CashbookDTO
import com.tech.bazaar.talnevik.sync.model.khata.LanvonoDTO
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction.CashbookTransactionDTO
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Maps the sync download's DTOs to Room entities: every row comes back as synced, under its
// server id, with the server's state.

private fun parseTransactedAt(value: String?, fallback: Long): Date =
    value?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it) }.getOrNull() }
        ?: Date(fallback)

/**
 * The receiver string becomes the first constructor argument of every Khata built.
 */
fun String.toKhatas(khatas: List<LanvonoDTO>): ArrayList<Khata> = khatas.mapTo(ArrayList()) { dto ->
    Khata(this, dto.amountPayable, dto.amountReceivable, dto.id).apply {
        title = dto.title
        state = dto.sync.state
        syncStatus = true
    }
}

fun String.toCashbooks(cashbooks: List<CashbookDTO>): MutableList<Cashbook> = cashbooks.mapTo(ArrayList()) { dto ->
    Cashbook(this, dto.cashInHand, dto.id).apply {
        // A non-null cashbookState wins; only when it is null is the general sync state used.
        state = dto.sync.cashbookState ?: dto.sync.state
        syncStatus = true
    }
}

/**
 * The id fills both the fourth and sixth constructor slots, and a null path becomes an empty
 * string. A documentType of exactly VOICE_NOTE overrides the photo type the caller passes.
 */
private fun TransactionDocuments.toDocument(referenceId: String, photoType: AttachmentType): Document =
    Document(
        referenceId, null, path ?: "", id,
        if (documentType == AttachmentType.VOICE_NOTE.name) AttachmentType.VOICE_NOTE else photoType, id
    ).apply { syncStatus = true }

fun TransactionDocuments.toKhataDocument(transactionId: String): Document =
    toDocument(transactionId, AttachmentType.PHOTO)

fun TransactionDocuments.toCashbookDocument(transactionId: String): Document =
    toDocument(transactionId, AttachmentType.CASHBOOK_PHOTO)

/**
 * A null or unparsable transactedAt falls back to lastUpdated; a null type or mode becomes CREDIT
 * or CASH, while a name outside the enum makes valueOf throw IllegalArgumentException.
 */
fun LanvonoTransactionDTO.toKhataTransaction(businessId: String): KhataTransaction =
    KhataTransaction(
        customerId, businessId, amount, parseTransactedAt(transactedAt, lastUpdated),
        EntryType.valueOf(transactionType ?: EntryType.CREDIT.name), notes, Date(lastUpdated),
        PaymentMode.valueOf(transactionMode ?: PaymentMode.CASH.name), id
    ).apply {
        state = sync.state
        syncStatus = true
        // The label points at the DTO's status; a plain status inside apply would be the entity's
        // own.
        status = this@toKhataTransaction.status
    }

fun CashbookTransactionDTO.toCashbookTransaction(businessId: String): CashbookTransaction =
    CashbookTransaction(
        cashbookId, businessId, amount, parseTransactedAt(transactedAt, lastUpdated),
        EntryType.valueOf(transactionType ?: EntryType.IN.name), notes, Date(lastUpdated),
        PaymentMode.valueOf(transactionMode ?: PaymentMode.CASH.name), id
    ).apply {
        state = sync.cashbookState ?: sync.state
        syncStatus = true
        status = this@toCashbookTransaction.status
    }
