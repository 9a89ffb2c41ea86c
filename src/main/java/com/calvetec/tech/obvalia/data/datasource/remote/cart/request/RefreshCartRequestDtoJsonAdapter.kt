/*
 * Converts between JSON objects and RefreshCartRequestDto. The product list and the customer
 * object are handled by adapters obtained from the given Moshi instance. fromJson reads both keys
 * in any order and skips unknown ones. It then builds the DTO directly, since no property has a
 * default. toJson writes products, then customerDetails.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RefreshCartRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "customerDetails")

  /**
   * This is built from a parameterized List type, so Moshi returns a list adapter whose elements
   * go through the ProductDetailsDto adapter that the Moshi instance provides.
   */
  private val listOfProductDetailsDtoAdapter: JsonAdapter<List<RefreshCartRequestDto.ProductDetailsDto>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      RefreshCartRequestDto.ProductDetailsDto::class.java), emptySet(), "products")

  private val customerDetailsDtoAdapter: JsonAdapter<RefreshCartRequestDto.CustomerDetailsDto> =
      moshi.adapter(RefreshCartRequestDto.CustomerDetailsDto::class.java, emptySet(),
      "customerDetails")

  public override fun fromJson(reader: JsonReader): RefreshCartRequestDto {
    var products: List<RefreshCartRequestDto.ProductDetailsDto>? = null
    var customerDetails: RefreshCartRequestDto.CustomerDetailsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = listOfProductDetailsDtoAdapter.fromJson(reader)
          // A present but null products value fails here, and an absent key fails later with
          // missingProperty, so a DTO is never built without both fields.
          if (products == null) {
            throw Util.unexpectedNull("products", "products", reader)
          }
        }
        1 -> {
          customerDetails = customerDetailsDtoAdapter.fromJson(reader)
          if (customerDetails == null) {
            throw Util.unexpectedNull("customerDetails", "customerDetails", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshCartRequestDto(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        customerDetails = customerDetails ?: throw Util.missingProperty("customerDetails",
            "customerDetails", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RefreshCartRequestDto?) {
    // Null is rejected rather than written; wrapping the adapter with nullSafe() handles nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfProductDetailsDtoAdapter.toJson(writer, value_.products)
    writer.name("customerDetails")
    customerDetailsDtoAdapter.toJson(writer, value_.customerDetails)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RefreshCartRequestDto").append(')')
    }
}
