/*
 * Converts the zone location of a cart-refresh request between JSON and
 * RefreshCartRequestDto.ZoneInfoDto, which is made of four string ids: cityId, zoneId, townId and
 * ucId. fromJson accepts them in any order, skips unknown keys and builds the object after the
 * closing brace. toJson always emits them in the order listed in options. The CustomerDetailsDto
 * adapter asks Moshi for a ZoneInfoDto adapter to handle its zoneInfo field.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshCartRequestDto_ZoneInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartRequestDto.ZoneInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cityId", "zoneId", "townId",
      "ucId")

  /**
   * One String adapter serves all four ids.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cityId")

  /**
   * 55 is the exact length: a 21-character prefix, a 33-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RefreshCartRequestDto.ZoneInfoDto").append(')')
      } 

  override fun fromJson(reader: JsonReader): RefreshCartRequestDto.ZoneInfoDto {
    var cityId: String? = null
    var zoneId: String? = null
    var townId: String? = null
    var ucId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here and names that key, before the rest of
        // the object is read.
        0 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId",
            "cityId", reader)
        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
            "zoneId", reader)
        2 -> townId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("townId",
            "townId", reader)
        3 -> ucId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ucId", "ucId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four ids are required, and the error reports the first one absent in the order cityId,
    // zoneId, townId, ucId.
    return RefreshCartRequestDto.ZoneInfoDto(
        cityId = cityId ?: throw Util.missingProperty("cityId", "cityId", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        townId = townId ?: throw Util.missingProperty("townId", "townId", reader),
        ucId = ucId ?: throw Util.missingProperty("ucId", "ucId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCartRequestDto.ZoneInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityId")
    stringAdapter.toJson(writer, value_.cityId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("townId")
    stringAdapter.toJson(writer, value_.townId)
    writer.name("ucId")
    stringAdapter.toJson(writer, value_.ucId)
    writer.endObject()
  }
}
