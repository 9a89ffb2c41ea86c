/*
 * Converts the customer part of a cart-refresh request between JSON and
 * RefreshCartRequestDto.CustomerDetailsDto, which holds an id string and a nested zone object. The
 * nested object is read and written by the ZoneInfoDto adapter that Moshi supplies, so the zone
 * rules live in that adapter. Both keys are required on read, and unknown keys are skipped.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshCartRequestDto_CustomerDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartRequestDto.CustomerDetailsDto>() {
  /**
   * Index order matches the when branches in fromJson, so 0 is id and 1 is zoneInfo; selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "zoneInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val zoneInfoDtoAdapter: JsonAdapter<RefreshCartRequestDto.ZoneInfoDto> =
      moshi.adapter(RefreshCartRequestDto.ZoneInfoDto::class.java, emptySet(), "zoneInfo")

  /**
   * Capacity 62 is exactly the length of the built text: 21 for the prefix, 40 for the type name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RefreshCartRequestDto.CustomerDetailsDto").append(')') }

  override fun fromJson(reader: JsonReader): RefreshCartRequestDto.CustomerDetailsDto {
    var id: String? = null
    var zoneInfo: RefreshCartRequestDto.ZoneInfoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails at once, and a repeated key overwrites the
        // earlier value; an absent key fails later, as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> zoneInfo = zoneInfoDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshCartRequestDto.CustomerDetailsDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCartRequestDto.CustomerDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("zoneInfo")
    zoneInfoDtoAdapter.toJson(writer, value_.zoneInfo)
    writer.endObject()
  }
}
