/*
 * Converts LanvonoTransactionDTO between JSON objects and instances with Moshi. fromJson matches
 * each name against options, hands the value to one of the delegate adapters built in the
 * constructor, and records in mask0 whether documents and lastUpdatedAt appeared. After the object
 * closes, that mask picks either the plain constructor or the synthetic Kotlin defaults
 * constructor, which is found by reflection and kept in constructorRef. toJson writes all twelve
 * properties in a fixed order under the same JSON names.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import java.lang.reflect.Constructor
import app.model.Status as TransactionStatus

/**
 * Maps LanvonoTransactionDTO to and from JSON using the names in options. Unknown names are
 * skipped, so extra fields in the input never fail parsing.
 */
class LanvonoTransactionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanvonoTransactionDTO>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson are keyed
   * to those positions, so reordering or inserting names here also means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customerId",
      "referenceId", "amount", "transactionType", "transactionMode", "transactedAt", "notes",
      "documents", "sync", "status", "lastUpdatedAt")

  /**
   * Shared by id and customerId; fromJson turns a JSON null from it into an error, while the same
   * String type read through nullableStringAdapter keeps the null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val documentsAdapter:
      JsonAdapter<ArrayList<TransactionDocuments>> = moshi.adapter(
      Types.newParameterizedType(ArrayList::class.java, TransactionDocuments::class.java),
      emptySet(), "documents")

  private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter(SyncModel::class.java,
      emptySet(), "sync")

  private val statusAdapter: JsonAdapter<TransactionStatus> =
      moshi.adapter(TransactionStatus::class.java, emptySet(), "status")

  /**
   * Reads and writes the JSON key lastUpdatedAt, which fills the Kotlin property lastUpdated.
   */
  private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdated")

  /**
   * Holds the defaults constructor after its first lookup. Volatile makes a stored value visible
   * to other threads; concurrent first calls may each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LanvonoTransactionDTO>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LanvonoTransactionDTO").append(')')
  }

  /**
   * Fields repeated in the input are read again, and the later value replaces the earlier one;
   * clearing a mask bit twice changes nothing.
   */
  override fun fromJson(reader: JsonReader): LanvonoTransactionDTO {
    var id: String? = null
    var customerId: String? = null
    var referenceId: String? = null
    var amount: Double? = null
    var transactionType: String? = null
    var transactionMode: String? = null
    var transactedAt: String? = null
    var notes: String? = null
    var documents: ArrayList<TransactionDocuments>? = null
    var sync: SyncModel? = null
    var status: TransactionStatus? = null
    // A placeholder for the reflective path: when lastUpdatedAt is absent, bit 11 stays set and
    // the constructor's default replaces this 0.
    var lastUpdated: Long = 0L
    // All 32 bits start set, meaning every defaultable parameter uses its default; reading a field
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field given as JSON null fails here at once with unexpectedNull; a field
          // that is simply absent fails later with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerId", "customerId", reader)
        }
        // Optional strings keep a JSON null as null, and no mask bit is tracked for them.
        2 -> referenceId = nullableStringAdapter.fromJson(reader)
        3 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        4 -> transactionType = nullableStringAdapter.fromJson(reader)
        5 -> transactionMode = nullableStringAdapter.fromJson(reader)
        6 -> transactedAt = nullableStringAdapter.fromJson(reader)
        7 -> notes = nullableStringAdapter.fromJson(reader)
        8 -> {
          documents = documentsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
        }
        10 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        11 -> {
          lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastUpdated", "lastUpdatedAt", reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // With both fields present, mask0 is 0xfffffeff and then 0xfffff6ff, which matches, so the
    // constructor is called directly. If only documents appeared, mask0 stays 0xfffffeff, bit 11
    // is still set, and the reflective path lets the constructor supply lastUpdated's default.
    return if (mask0 == 0xfffff6ffL.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LanvonoTransactionDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
          referenceId = referenceId,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          transactionType = transactionType,
          transactionMode = transactionMode,
          transactedAt = transactedAt,
          notes = notes,
          documents = documents,
          sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          lastUpdated = lastUpdated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          LanvonoTransactionDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ArrayList::class.java, SyncModel::class.java, TransactionStatus::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Looked up once with the parameter types plus the Int mask and the marker type that
              // Kotlin adds to its defaults constructor.
              this.constructorRef = it
          }
      // Required fields are still checked here, so a missing id or sync throws before the
      // constructor runs; mask0 tells the constructor which parameters to default, and the last
      // argument fills the marker parameter.
      val localInstance = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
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
      // newInstance returns an untyped object, so it is cast back to the DTO type.
      localInstance as LanvonoTransactionDTO
    }
  }

  /**
   * A null value is rejected; nullable output needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: LanvonoTransactionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("referenceId")
    nullableStringAdapter.toJson(writer, value.referenceId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("transactionType")
    nullableStringAdapter.toJson(writer, value.transactionType)
    writer.name("transactionMode")
    nullableStringAdapter.toJson(writer, value.transactionMode)
    writer.name("transactedAt")
    nullableStringAdapter.toJson(writer, value.transactedAt)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("documents")
    // Null properties go through writer's normal null handling, so whether the key appears depends
    // on the writer's serializeNulls setting.
    documentsAdapter.toJson(writer, value.documents)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    // The JSON key differs from the property name, matching the key fromJson reads.
    writer.name("lastUpdatedAt")
    lastUpdatedAdapter.toJson(writer, value.lastUpdated)
    writer.endObject()
  }
}
