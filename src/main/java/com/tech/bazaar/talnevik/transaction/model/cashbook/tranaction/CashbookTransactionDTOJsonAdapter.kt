/*
 * Maps CashbookTransactionDTO to and from JSON with Moshi. fromJson reads each key through the
 * options table into a local and clears a bit in mask0 for each of the two defaulted fields it
 * sees. It then uses the plain constructor when both were present, and a cached reflective
 * default-arguments constructor otherwise. Required fields raise missingProperty only after the
 * whole object is read, while explicit nulls for non-null fields fail immediately. toJson writes
 * all twelve keys in declaration order.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import app.model.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import java.lang.reflect.Constructor

/**
 * Generated adapter for [CashbookTransactionDTO]
 *
 * @see CashbookTransactionDTO
 */
class CashbookTransactionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CashbookTransactionDTO>() {

    /**
     * A key's position in this list is the index selectName returns. It also equals the
     * constructor parameter index used for mask0 bits: documents is 8 and lastUpdatedAt is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "cashbookId",
        "referenceId",
        "amount",
        "transactionType",
        "transactionMode",
        "transactedAt",
        "notes",
        "documents",
        "sync",
        "status",
        "lastUpdatedAt"
    )

    /**
     * Shared by id and cashbookId, which both reject null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by referenceId, transactionType, transactionMode, transactedAt and notes, where a
     * JSON null becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "referenceId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * Declared nullable because documents is optional, and typed as ArrayList to match the
     * constructor parameter.
     */
    private val documentsAdapter: JsonAdapter<ArrayList<TransactionDocuments>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                TransactionDocuments::class.java
            ), emptySet(), "documents"
        )

    private val syncAdapter: JsonAdapter<SyncModel> =
        moshi.adapter(SyncModel::class.java, emptySet(), "sync")

    private val statusAdapter: JsonAdapter<Status> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    /**
     * Primitive long adapter for the lastUpdatedAt key; the name passed to it is the property name
     * lastUpdated.
     */
    private val lastUpdatedAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastUpdated")

    @Volatile
    private var constructorRef: Constructor<CashbookTransactionDTO>? = null

    override fun fromJson(reader: JsonReader): CashbookTransactionDTO {
        var id: String? = null
        var cashbookId: String? = null
        var referenceId: String? = null
        var amount: Double? = null
        var transactionType: String? = null
        var transactionMode: String? = null
        var transactedAt: String? = null
        var notes: String? = null
        var documents: ArrayList<TransactionDocuments>? = null
        var sync: SyncModel? = null
        var status: Status? = null
        // 0L is a placeholder: when lastUpdatedAt is absent its mask bit stays set, and the
        // constructor ignores this value in favour of the declared default.
        var lastUpdated: Long? = 0L
        // -1 has every bit set, so every defaultable parameter starts as use-default; reading a
        // key clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    cashbookId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cashbookId",
                            "cashbookId",
                            reader
                        )
                }

                // referenceId has no default, so an absent key and an explicit null both leave
                // null, and no mask bit is touched.
                2 -> referenceId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                4 -> transactionType = nullableStringAdapter.fromJson(reader)
                5 -> transactionMode = nullableStringAdapter.fromJson(reader)
                6 -> transactedAt = nullableStringAdapter.fromJson(reader)
                7 -> notes = nullableStringAdapter.fromJson(reader)
                8 -> {
                    // Bit 8 is cleared even when the value is a JSON null, so an explicit null is
                    // passed through rather than defaulted; both cases give null here.
                    documents = documentsAdapter.fromJson(reader)
                    // documents was present: clear its default bit
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sync",
                        "sync",
                        reader
                    )
                }

                10 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                }

                11 -> {
                    // A JSON null for lastUpdatedAt fails immediately instead of falling back to
                    // the current time.
                    lastUpdated = lastUpdatedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastUpdated",
                            "lastUpdatedAt",
                            reader
                        )
                    // lastUpdatedAt was present: clear its default bit
                    mask0 = mask0 and 0x00000800.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, and a repeated known
                    // key overwrites the earlier read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted parameters were read, so no defaults are needed
        return if (mask0 == 0xfffff6ff.toInt()) {
            // On this path both defaulted keys were read, so every argument comes from the input
            // and no reflection is used. Worked example: -1 and ~0x100 gives 0xfffffeff, and that
            // and ~0x800 gives 0xfffff6ff, the value tested above.
            CashbookTransactionDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cashbookId = cashbookId ?: throw Util.missingProperty(
                    "cashbookId",
                    "cashbookId",
                    reader
                ),
                referenceId = referenceId,
                amount = amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader
                ),
                transactionType = transactionType,
                transactionMode = transactionMode,
                transactedAt = transactedAt,
                notes = notes,
                documents = documents,
                sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
                status = status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                ),
                lastUpdated = lastUpdated as Long
            )
        } else {
            // Reached when at least one defaulted key was absent. For example, reading only
            // documents leaves mask0 at 0xfffffeff with bit 11 still set, so lastUpdated is taken
            // from System.currentTimeMillis() at construction. The parameter types must match the
            // constructor exactly, ending with an int mask and the marker type.
            val localConstructor: Constructor<CashbookTransactionDTO> = this.constructorRef
                ?: CashbookTransactionDTO::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ArrayList::class.java,
                        SyncModel::class.java,
                        Status::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // Arguments go in declaration order, followed by mask0 and a null marker. Required
            // fields still throw missingProperty, checked in parameter order starting with id.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cashbookId ?: throw Util.missingProperty(
                    "cashbookId",
                    "cashbookId",
                    reader
                ),
                referenceId,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                transactionType,
                transactionMode,
                transactedAt,
                notes,
                documents,
                sync ?: throw Util.missingProperty("sync", "sync", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                lastUpdated,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including null ones, which the writer's serializeNulls setting may
     * drop. lastUpdated goes out under lastUpdatedAt, so reading the output back keeps the stored
     * timestamp instead of defaulting it.
     */
    override fun toJson(writer: JsonWriter, value_: CashbookTransactionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cashbookId")
        stringAdapter.toJson(writer, value_.cashbookId)
        writer.name("referenceId")
        nullableStringAdapter.toJson(writer, value_.referenceId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("transactionType")
        nullableStringAdapter.toJson(writer, value_.transactionType)
        writer.name("transactionMode")
        nullableStringAdapter.toJson(writer, value_.transactionMode)
        writer.name("transactedAt")
        nullableStringAdapter.toJson(writer, value_.transactedAt)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("documents")
        documentsAdapter.toJson(writer, value_.documents)
        writer.name("sync")
        syncAdapter.toJson(writer, value_.sync)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("lastUpdatedAt")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "CashbookTransactionDTO") + ")")
    }
}
