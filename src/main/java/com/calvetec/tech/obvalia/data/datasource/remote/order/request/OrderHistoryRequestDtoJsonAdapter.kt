/*
 * Moshi JSON adapter for OrderHistoryRequestDto. fromJson streams over one object, keeps the last
 * paginationDetails value it sees, skips unknown keys and requires the field once the object ends.
 * toJson writes the object back with that one key. The nested pagination JSON is handled in both
 * directions by the adapter Moshi supplies for PaginationRequestDto.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class OrderHistoryRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderHistoryRequestDto>() {
  /**
   * selectName returns index 0 for the paginationDetails key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paginationDetails")

  private val paginationDetailsAdapter: JsonAdapter<PaginationRequestDto> =
      moshi.adapter(PaginationRequestDto::class.java, emptySet(), "paginationDetails")

  override fun fromJson(reader: JsonReader): OrderHistoryRequestDto {
    var paginationDetails: PaginationRequestDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key overwrites the earlier value.
        0 -> paginationDetails = paginationDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paginationDetails", "paginationDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject. If the key never appeared, missingProperty builds the
    // exception that is thrown, naming the property and the reader's path.
    return OrderHistoryRequestDto(
        paginationDetails = paginationDetails ?: throw Util.missingProperty("paginationDetails",
            "paginationDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderHistoryRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paginationDetails")
    paginationDetailsAdapter.toJson(writer, value.paginationDetails)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderHistoryRequestDto").append(')') }
}
