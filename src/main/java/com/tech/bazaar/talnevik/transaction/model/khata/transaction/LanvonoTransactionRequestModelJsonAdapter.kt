/*
 * Converts LanvonoTransactionRequestModel between JSON objects and instances with Moshi. fromJson
 * matches each name against options, reads the value with a delegate adapter for its type, and
 * clears a bit in mask0 when documents or lastUpdatedAt is seen. After the object ends, the mask
 * decides between the plain constructor and the reflected Kotlin defaults constructor cached in
 * constructorRef. toJson writes all ten properties in a fixed order.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import java.lang.reflect.Constructor
import app.model.Status as TransactionStatus

class LanvonoTransactionRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanvonoTransactionRequestModel>() {
  /**
   * The when branches in fromJson match these positions, so the list order and the branch numbers
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "customerId",
      "amount", "transactionType", "transactionMode", "transactedAt", "notes", "status",
      "documents", "lastUpdatedAt")

  /**
   * Shared by every required string field: referenceId, customerId, transactionType,
   * transactionMode and transactedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referenceId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * Only notes reads through this adapter, so only notes may be JSON null among the string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  private val statusAdapter: JsonAdapter<TransactionStatus> =
      moshi.adapter(TransactionStatus::class.java, emptySet(), "status")

  private val documentsAdapter: JsonAdapter<List<TransactionDocuments>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, TransactionDocuments::class.java), emptySet(),
      "documents")

  /**
   * Bound to the JSON key lastUpdatedAt, which fills the property lastUpdated.
   */
  private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdated")

  /**
   * Caches the reflected defaults constructor; it is volatile so a value stored by one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LanvonoTransactionRequestModel>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LanvonoTransactionRequestModel").append(')')
  }

  /**
   * Absent required fields throw missingProperty once the object ends, while a JSON null for them
   * throws unexpectedNull as soon as it is read.
   */
  override fun fromJson(reader: JsonReader): LanvonoTransactionRequestModel {
    var referenceId: String? = null
    var customerId: String? = null
    var amount: Double? = null
    var transactionType: String? = null
    var transactionMode: String? = null
    var transactedAt: String? = null
    var notes: String? = null
    var status: TransactionStatus? = null
    var documents: List<TransactionDocuments>? = null
    // Only a placeholder when lastUpdatedAt is absent: bit 9 then stays set, and the constructor
    // stores System.currentTimeMillis() instead of 0.
    var lastUpdated: Long = 0L
    // Starts with every bit set; reading documents clears bit 8 and reading lastUpdatedAt clears
    // bit 9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name missing from options gives -1, and its value is skipped whole, including nested
      // objects or arrays.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          referenceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("referenceId", "referenceId", reader)
        }
        1 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerId", "customerId", reader)
        }
        2 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        3 -> {
          // Unlike the DTO, the type, mode and time fields here are required, so a JSON null for
          // them is an error.
          transactionType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactionType", "transactionType", reader)
        }
        4 -> {
          transactionMode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactionMode", "transactionMode", reader)
        }
        5 -> {
          transactedAt = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactedAt", "transactedAt", reader)
        }
        6 -> notes = nullableStringAdapter.fromJson(reader)
        7 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        8 -> {
          documents = documentsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastUpdated", "lastUpdatedAt", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: both fields present gives -1 and 0xfffffeff = 0xfffffeff, then and 0xfffffdff =
    // 0xfffffcff, so the direct call runs. If lastUpdatedAt is missing, bit 9 stays set, the
    // values differ, and the reflective call fills in the current time.
    return if (mask0 == 0xfffffcffL.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LanvonoTransactionRequestModel(
          referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId",
              reader),
          customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
              reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          transactionType = transactionType ?: throw Util.missingProperty("transactionType",
              "transactionType", reader),
          transactionMode = transactionMode ?: throw Util.missingProperty("transactionMode",
              "transactionMode", reader),
          transactedAt = transactedAt ?: throw Util.missingProperty("transactedAt", "transactedAt",
              reader),
          notes = notes,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          documents = documents,
          lastUpdated = lastUpdated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LanvonoTransactionRequestModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          TransactionStatus::class.java, List::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup uses the ten parameter types plus the Int mask and the marker type that
              // the Kotlin defaults constructor takes.
              this.constructorRef = it
          }
      // Arguments follow the declaration order of the data class; mask0 selects the defaulted
      // parameters, and the null fills the marker parameter.
      val localInstance = localConstructor.newInstance(
          referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
          customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          transactionType ?: throw Util.missingProperty("transactionType", "transactionType",
          reader), transactionMode ?: throw Util.missingProperty("transactionMode",
          "transactionMode", reader), transactedAt ?: throw Util.missingProperty("transactedAt",
          "transactedAt", reader),
          notes,
          status ?: throw Util.missingProperty("status", "status", reader),
          documents,
          lastUpdated,
          mask0,
          null
      )
      // newInstance returns an untyped object, so it is cast to the model type.
      localInstance as LanvonoTransactionRequestModel
    }
  }

  /**
   * A null value throws; callers that need to write JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: LanvonoTransactionRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value.referenceId)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value.transactionType)
    writer.name("transactionMode")
    stringAdapter.toJson(writer, value.transactionMode)
    writer.name("transactedAt")
    stringAdapter.toJson(writer, value.transactedAt)
    writer.name("notes")
    // A null notes or documents value goes through the writer's null handling, so the key may be
    // left out unless serializeNulls is on.
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("documents")
    documentsAdapter.toJson(writer, value.documents)
    // lastUpdated is always written, so a value from the default constructor argument goes out as
    // the time it was created.
    writer.name("lastUpdatedAt")
    lastUpdatedAdapter.toJson(writer, value.lastUpdated)
    writer.endObject()
  }
}
