/*
 * Converts one product line of a cart-refresh request between JSON and
 * RefreshCartRequestDto.ProductDetailsDto, which has two string fields and five whole-number
 * fields. fromJson collects each known key into a nullable local and builds the object only after
 * the closing brace. toJson writes all seven fields in the same fixed order as the options list.
 * Every field is required, and none may be JSON null.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshCartRequestDto_ProductDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartRequestDto.ProductDetailsDto>() {
  /**
   * Positions 0 to 6 are the branch numbers used in fromJson, so reordering these names means
   * renumbering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "discountedPrice",
      "actualPrice", "retailPrice", "quantity", "bookedAt", "promoId")

  /**
   * Shared by both string fields, id and promoId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This primitive long adapter is shared by the five numeric fields, so prices, quantity and
   * bookedAt are all read and written as whole numbers.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "discountedPrice")

  /**
   * Capacity 61 matches the text length: 21 for the prefix, 39 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RefreshCartRequestDto.ProductDetailsDto").append(')')
      } 

  override fun fromJson(reader: JsonReader): RefreshCartRequestDto.ProductDetailsDto {
    var id: String? = null
    var discountedPrice: Long? = null
    var actualPrice: Long? = null
    var retailPrice: Long? = null
    var quantity: Long? = null
    var bookedAt: Long? = null
    var promoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"id":"a","quantity":2} sets only two locals, so the loop ends normally and
      // the first missing property checked below, discountedPrice, raises the error.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> discountedPrice = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
        2 -> actualPrice = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actualPrice", "actualPrice", reader)
        3 -> retailPrice = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("retailPrice", "retailPrice", reader)
        4 -> quantity = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "quantity", reader)
        5 -> bookedAt = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookedAt", "bookedAt", reader)
        // promoId has no default and rejects null, so every product line must carry a string value
        // for it.
        6 -> promoId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promoId", "promoId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in declaration order, so the error names the first absent key in that
    // order.
    return RefreshCartRequestDto.ProductDetailsDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
            "discountedPrice", reader),
        actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice",
            reader),
        retailPrice = retailPrice ?: throw Util.missingProperty("retailPrice", "retailPrice",
            reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        bookedAt = bookedAt ?: throw Util.missingProperty("bookedAt", "bookedAt", reader),
        promoId = promoId ?: throw Util.missingProperty("promoId", "promoId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCartRequestDto.ProductDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("discountedPrice")
    longAdapter.toJson(writer, value_.discountedPrice)
    writer.name("actualPrice")
    longAdapter.toJson(writer, value_.actualPrice)
    writer.name("retailPrice")
    longAdapter.toJson(writer, value_.retailPrice)
    writer.name("quantity")
    longAdapter.toJson(writer, value_.quantity)
    writer.name("bookedAt")
    longAdapter.toJson(writer, value_.bookedAt)
    writer.name("promoId")
    stringAdapter.toJson(writer, value_.promoId)
    writer.endObject()
  }
}
