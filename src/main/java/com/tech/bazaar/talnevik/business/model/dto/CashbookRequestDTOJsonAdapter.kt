/*
 * Converts CashbookRequestDTO to and from JSON with Moshi, using the keys referenceId and
 * cashInHand. fromJson records in a bit mask whether cashInHand appeared. If it did, fromJson
 * calls the constructor directly; if not, it uses the cached defaults constructor so that
 * cashInHand takes its declared 0.0. toJson always writes both keys.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashbookRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashbookRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "cashInHand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referenceId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cashInHand")

  @Volatile
  private var constructorRef: Constructor<CashbookRequestDTO>? = null

  override fun fromJson(reader: JsonReader): CashbookRequestDTO {
    var referenceId: String? = null
    var cashInHand: Double = 0.0
    // A set bit 1 means cashInHand was not read and must take its default; no other bit is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
            "referenceId", reader)
        1 -> {
          // A JSON null here fails, because cashInHand is a primitive double.
          cashInHand = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashInHand",
              "cashInHand", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with referenceId and a cashInHand of 5.0 clears bit 1, giving 0xfffffffd,
    // so the plain constructor gets 5.0. Without cashInHand, mask0 stays -1 and the reflective
    // path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CashbookRequestDTO(
          referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId",
              reader),
          cashInHand = cashInHand
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CashbookRequestDTO> =
          this.constructorRef ?:
              CashbookRequestDTO::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because mask0 still has bit 1 set, the constructor uses 0.0 for cashInHand. The final null
      // fills the marker parameter, and a missing referenceId throws before the call.
      return localConstructor.newInstance(
          referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
          cashInHand,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CashbookRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value.referenceId)
    writer.name("cashInHand")
    doubleAdapter.toJson(writer, value.cashInHand)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals a 21-character prefix, an 18-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CashbookRequestDTO").append(')') }
}
