/*
 * Converts CashbookTransactionRequestModel to and from JSON through Moshi by handing each property
 * to a per-type adapter fetched once in the constructor. fromJson walks the object key by key
 * against a fixed option list and collects values into locals. It then builds the model, rejecting
 * null or absent required fields. A bit mask records which of the two defaulted properties
 * appeared, and it decides between the plain constructor and a reflective one that fills in
 * defaults. toJson writes all ten keys in a fixed order with the same adapters.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import app.model.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import java.lang.reflect.Constructor

class CashbookTransactionRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashbookTransactionRequestModel>() {
  /**
   * Order matters: selectName returns the position of the matched key, and the branches in
   * fromJson use those positions, so a new key needs a matching new branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "cashbookId",
      "amount", "transactionType", "transactionMode", "transactedAt", "notes", "status",
      "documents", "lastUpdatedAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "referenceId")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "notes")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter<Status>(Status::class.java,
      emptySet(), "status")

  private val documentsAdapter: JsonAdapter<List<TransactionDocuments>?> =
      moshi.adapter<List<TransactionDocuments>?>(Types.newParameterizedType(List::class.java,
      TransactionDocuments::class.java), emptySet(), "documents")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.java, emptySet(), "lastUpdated")

  /**
   * Holds the reflective defaults constructor, looked up on the first payload that lacks a
   * defaulted key and reused afterwards; it is volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<CashbookTransactionRequestModel>? = null

  override fun fromJson(reader: JsonReader): CashbookTransactionRequestModel {
    var referenceId: String? = null
    var cashbookId: String? = null
    var amount: Double? = null
    var transactionType: String? = null
    var transactionMode: String? = null
    var transactedAt: String? = null
    var notes: String? = null
    var status: Status? = null
    var documents: List<TransactionDocuments>? = null
    // Placeholder only: when lastUpdatedAt is absent its mask bit stays set, and the defaults
    // constructor ignores this zero and uses the current time.
    var lastUpdated: Long = 0L
    // All bits start set. Bit 8 (0x100) stands for documents and bit 9 (0x200) for lastUpdated,
    // matching their parameter positions, and each bit is cleared once its key is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1, and both the name and its value are skipped, so extra fields in the
      // payload are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails while reading, whereas a key that never appears
          // is caught later by missingProperty.
          referenceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("referenceId", "referenceId", reader)
        }
        1 -> {
          cashbookId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cashbookId", "cashbookId", reader)
        }
        2 -> {
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          transactionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactionType", "transactionType", reader)
        }
        4 -> {
          transactionMode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactionMode", "transactionMode", reader)
        }
        5 -> {
          transactedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactedAt", "transactedAt", reader)
        }
        6 -> notes = nullableStringAdapter.fromJson(reader)
        7 -> {
          status = statusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        8 -> {
          documents = documentsAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so the null then comes from the JSON
          // rather than from the default; both give null.
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          lastUpdated = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastUpdated", "lastUpdatedAt", reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Both defaulted keys were present only when bits 8 and 9 are clear. For example, -1 and
    // 0xfffffeff and 0xfffffdff gives 0xfffffcff, and then the plain constructor is enough.
    if (mask == 0xfffffcff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CashbookTransactionRequestModel(
        referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId",
            reader),
        cashbookId = cashbookId ?: throw Util.missingProperty("cashbookId", "cashbookId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        transactionType = transactionType ?:
            throw Util.missingProperty("transactionType", "transactionType", reader),
        transactionMode = transactionMode ?:
            throw Util.missingProperty("transactionMode", "transactionMode", reader),
        transactedAt = transactedAt ?:
            throw Util.missingProperty("transactedAt", "transactedAt", reader),
        notes = notes,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        documents = documents,
        lastUpdated = lastUpdated
      )
    } else {
      // The lookup lists the ten properties plus the Int mask and the marker type that Kotlin
      // appends to the synthetic defaults constructor. Primitives must use javaPrimitiveType to
      // match it.
      @Suppress(names = arrayOf("RemoveRedundantQualifierName", "LocalVariableName"))
      val localConstructor: Constructor<CashbookTransactionRequestModel> =
          this.constructorRef ?: CashbookTransactionRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Double::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, Status::class.java,
              List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask 0xfffffeff (documents present, lastUpdatedAt missing), bit 9 is still set, so
      // the constructor replaces the passed 0L with System.currentTimeMillis(). The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
          cashbookId ?: throw Util.missingProperty("cashbookId", "cashbookId", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          transactionType ?: throw Util.missingProperty("transactionType", "transactionType",
              reader),
          transactionMode ?: throw Util.missingProperty("transactionMode", "transactionMode",
              reader),
          transactedAt ?: throw Util.missingProperty("transactedAt", "transactedAt", reader),
          notes,
          status ?: throw Util.missingProperty("status", "status", reader),
          documents,
          lastUpdated,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CashbookTransactionRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including notes and documents when they are null. Whether those nulls
    // reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value_.referenceId)
    writer.name("cashbookId")
    stringAdapter.toJson(writer, value_.cashbookId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("transactionMode")
    stringAdapter.toJson(writer, value_.transactionMode)
    writer.name("transactedAt")
    stringAdapter.toJson(writer, value_.transactedAt)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("documents")
    documentsAdapter.toJson(writer, value_.documents)
    writer.name("lastUpdatedAt")
    longAdapter.toJson(writer, value_.lastUpdated)
    writer.endObject()
  }

  /**
   * The capacity of 53 is the 21-character prefix, the 31-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CashbookTransactionRequestModel").append(')') }
}
