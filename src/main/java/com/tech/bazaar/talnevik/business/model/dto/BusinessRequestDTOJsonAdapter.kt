/*
 * Converts BusinessRequestDTO to and from JSON with Moshi, using the eight keys listed in options.
 * The adapters for each field are resolved once from the Moshi instance when this adapter is
 * built, then reused for every value. fromJson reads keys in any order into local variables and
 * records in a bit mask which defaulted fields appeared. If every defaulted field appeared, it
 * calls the constructor directly; otherwise it calls the Kotlin defaults constructor by reflection
 * and caches that constructor. toJson writes every property back under the same names in a fixed
 * order.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessRequestDTO>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "businessName",
      "businessType", "otherBusinessType", "status", "khaatas", "cashbooks", "lastUpdatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referenceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessName")

  private val khaatasAdapter: JsonAdapter<List<LanvonoRequestDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanvonoRequestDTO::class.java),
      emptySet(), "khaatas")

  private val cashbooksAdapter: JsonAdapter<List<CashbookRequestDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CashbookRequestDTO::class.java),
      emptySet(), "cashbooks")

  private val lastUpdatedAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastUpdatedAt")

  /**
   * Caches the reflectively found constructor. It is volatile so other threads see it once set,
   * and a race can at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessRequestDTO>? = null

  override fun fromJson(reader: JsonReader): BusinessRequestDTO {
    var referenceId: String? = null
    var businessName: String? = null
    var businessType: String? = null
    var otherBusinessType: String? = null
    var status: String? = null
    var khaatas: List<LanvonoRequestDTO>? = null
    var cashbooks: List<CashbookRequestDTO>? = null
    var lastUpdatedAt: Long = 0L
    // A set bit i means constructor parameter i still takes its Kotlin default. Only bits 2, 3 and
    // 7 (businessType, otherBusinessType and lastUpdatedAt) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails here with unexpectedNull, while an absent key
        // fails later with missingProperty. A repeated key overwrites the earlier value.
        0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
            "referenceId", reader)
        1 -> businessName = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null still clears bit 2, so businessType ends up null rather than its
          // default empty string.
          businessType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          otherBusinessType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        5 -> khaatas = khaatasAdapter.fromJson(reader)
        6 -> cashbooks = cashbooksAdapter.fromJson(reader)
        7 -> {
          lastUpdatedAt = lastUpdatedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastUpdatedAt", "lastUpdatedAt", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff73 is -1 with bits 2, 3 and 7 cleared, which happens only when all three defaulted
    // keys were present.
    if (mask0 == 0xffffff73.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BusinessRequestDTO(
          referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId",
              reader),
          businessName = businessName,
          businessType = businessType,
          otherBusinessType = otherBusinessType,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          khaatas = khaatas,
          cashbooks = cashbooks,
          lastUpdatedAt = lastUpdatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BusinessRequestDTO> =
          this.constructorRef ?:
              BusinessRequestDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, List::class.java, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Example: JSON with only referenceId, status and businessType leaves mask0 at 0xfffffffb.
      // Bits 3 and 7 stay set, so the constructor gives otherBusinessType an empty string and
      // lastUpdatedAt the current time at decode, and it does not use the 0L passed here. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
          businessName,
          businessType,
          otherBusinessType,
          status ?: throw Util.missingProperty("status", "status", reader),
          khaatas,
          cashbooks,
          lastUpdatedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BusinessRequestDTO?) {
    if (value == null) {
      // A null top-level value is rejected; wrapping this adapter with nullSafe() lets it accept
      // one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its adapter even when it is null; whether a null pair appears in
    // the output depends on the writer's settings.
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value.referenceId)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value.businessName)
    writer.name("businessType")
    nullableStringAdapter.toJson(writer, value.businessType)
    writer.name("otherBusinessType")
    nullableStringAdapter.toJson(writer, value.otherBusinessType)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("khaatas")
    khaatasAdapter.toJson(writer, value.khaatas)
    writer.name("cashbooks")
    cashbooksAdapter.toJson(writer, value.cashbooks)
    writer.name("lastUpdatedAt")
    lastUpdatedAtAdapter.toJson(writer, value.lastUpdatedAt)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact result length: a 21-character prefix, an 18-character class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BusinessRequestDTO").append(')') }
}
