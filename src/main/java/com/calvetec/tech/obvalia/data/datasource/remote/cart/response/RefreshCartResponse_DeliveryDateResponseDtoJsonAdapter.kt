/*
 * Converts the delivery-date object of a cart-refresh reply between JSON and
 * RefreshCartResponse.DeliveryDateResponseDto, whose only field is a long deliveryTime. The key is
 * required and may not be null. Other keys are skipped, and toJson writes only deliveryTime.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshCartResponse_DeliveryDateResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartResponse.DeliveryDateResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "deliveryTime")

  /**
   * 65 is the exact text length: 21 for the prefix, 43 for the nested class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RefreshCartResponse.DeliveryDateResponseDto")
      .append(')') } 

  override
      fun fromJson(reader: JsonReader): RefreshCartResponse.DeliveryDateResponseDto {
    var deliveryTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If deliveryTime appears more than once, the last value wins.
        0 -> deliveryTime = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryTime", "deliveryTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no deliveryTime key, such as {}, reaches this point with a null local and
    // fails as a missing property.
    return RefreshCartResponse.DeliveryDateResponseDto(
        deliveryTime = deliveryTime ?: throw Util.missingProperty("deliveryTime", "deliveryTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCartResponse.DeliveryDateResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryTime")
    longAdapter.toJson(writer, value_.deliveryTime)
    writer.endObject()
  }
}
