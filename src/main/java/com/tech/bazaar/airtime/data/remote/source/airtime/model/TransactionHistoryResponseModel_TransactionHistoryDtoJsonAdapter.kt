/*
 * Decodes one transaction record from JSON and encodes it back with Moshi. fromJson fills one
 * nullable local per key and rejects explicit nulls at once. After the object closes, it reports
 * required keys that never appeared. The integer mask0 records whether packageName was read. When
 * it was, the public constructor is called. Otherwise the Kotlin synthetic defaults constructor is
 * looked up once by reflection, cached, and asked to fill in the default.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.sync.LoadType
import app.model.enums.Telco

public class TransactionHistoryResponseModel_TransactionHistoryDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionHistoryResponseModel.TransactionHistoryDto>() {
  /**
   * Indices 0 to 7 here drive the when branches in fromJson, so reordering names would route
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionNumber",
      "telcoId",
      "retailorCustomerNumber",
      "amount",
      "profit",
      "timestamp",
      "type",
      "packageName")

  /**
   * One String adapter serves transactionNumber, retailorCustomerNumber, timestamp and
   * packageName; the name argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionNumber")

  private val telcoIdAdapter: JsonAdapter<Telco> = moshi.adapter(Telco::class.java, emptySet(),
      "telcoId")

  /**
   * Using the primitive double type means a JSON null comes back as null, which the callers turn
   * into an error.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val typeAdapter: JsonAdapter<LoadType> = moshi.adapter(LoadType::class.java, emptySet(),
      "type")

  /**
   * The defaults constructor is cached here after first use; it is volatile so other threads see
   * the stored reference. Two threads may both look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<TransactionHistoryResponseModel.TransactionHistoryDto>? = null

  public override fun fromJson(reader: JsonReader):
      TransactionHistoryResponseModel.TransactionHistoryDto {
    var transactionNumber: String? = null
    var telcoId: Telco? = null
    var retailorCustomerNumber: String? = null
    var amount: Double? = null
    var profit: Double? = null
    var timestamp: String? = null
    var type: LoadType? = null
    var packageName: String? = null
    // Every bit starts set, and bit 7 (0x80) stands for packageName, the eighth parameter. Reading
    // that key clears the bit, so -1 becomes 0xFFFFFF7F.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while a key that never appears
          // fails later with missingProperty.
          transactionNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactionNumber", "transactionNumber", reader)
        }
        1 -> {
          telcoId = telcoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telcoId",
              "telcoId", reader)
        }
        2 -> {
          retailorCustomerNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("retailorCustomerNumber", "retailorCustomerNumber", reader)
        }
        3 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        4 -> {
          profit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profit", "profit",
              reader)
        }
        5 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        6 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        7 -> {
          // packageName has a default, but an explicit null is still rejected rather than replaced
          // with an empty string.
          packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
              "packageName", reader)
          // $mask is inverted
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0x80.inv() only when the packageName branch ran, since that is the only place
    // any bit is cleared.
    return if (mask0 == 0x80.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      TransactionHistoryResponseModel.TransactionHistoryDto(
          transactionNumber = transactionNumber ?: throw Util.missingProperty("transactionNumber",
              "transactionNumber", reader),
          telcoId = telcoId ?: throw Util.missingProperty("telcoId", "telcoId", reader),
          retailorCustomerNumber = retailorCustomerNumber ?:
              throw Util.missingProperty("retailorCustomerNumber", "retailorCustomerNumber",
              reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          profit = profit ?: throw Util.missingProperty("profit", "profit", reader),
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          packageName = packageName as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransactionHistoryResponseModel.TransactionHistoryDto> =
          this.constructorRef ?:
          TransactionHistoryResponseModel.TransactionHistoryDto::class.java.getDeclaredConstructor(String::class.java,
          Telco::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, LoadType::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Arguments must follow the getDeclaredConstructor parameter order exactly: the eight
      // fields, then the mask, then the marker.
      localConstructor.newInstance(
          transactionNumber ?: throw Util.missingProperty("transactionNumber", "transactionNumber",
              reader),
          telcoId ?: throw Util.missingProperty("telcoId", "telcoId", reader),
          retailorCustomerNumber ?: throw Util.missingProperty("retailorCustomerNumber",
              "retailorCustomerNumber", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          profit ?: throw Util.missingProperty("profit", "profit", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          packageName,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes all eight keys every time, including packageName when it holds the empty default, so
   * encoding then decoding always takes the direct constructor path.
   */
  public override fun toJson(writer: JsonWriter,
      value_: TransactionHistoryResponseModel.TransactionHistoryDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionNumber")
    stringAdapter.toJson(writer, value_.transactionNumber)
    writer.name("telcoId")
    telcoIdAdapter.toJson(writer, value_.telcoId)
    writer.name("retailorCustomerNumber")
    stringAdapter.toJson(writer, value_.retailorCustomerNumber)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("profit")
    doubleAdapter.toJson(writer, value_.profit)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.endObject()
  }

  /**
   * The capacity of 75 fits the full label, so the builder does not need to grow.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryResponseModel.TransactionHistoryDto").append(')') }
}
