/*
 * Reads and writes RefreshCartResponse JSON, passing the product list and the delivery-date object
 * to adapters from Moshi and handling minimumOrderValue as a defaulted int. fromJson records in a
 * bit mask whether that defaulted key was seen. If it was, fromJson calls the plain constructor;
 * if not, it calls Kotlin's default-argument constructor by reflection so the declared default of
 * 0 applies. That constructor is looked up once and cached in constructorRef.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.response

import com.calvetec.tech.obvalia.data.datasource.remote.cart.response.RefreshCartResponse.DeliveryDateResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.cart.response.RefreshCartResponse.RefreshProductResponseDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshCartResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productInventoryList",
      "deliveryDateResponseDto", "minimumOrderValue")

  /**
   * The element type is built with Types so that Moshi returns a list adapter that decodes each
   * element as RefreshProductResponseDto.
   */
  private val productInventoryListAdapter: JsonAdapter<List<RefreshProductResponseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RefreshProductResponseDto::class.java), emptySet(), "productInventoryList")

  private val deliveryDateResponseDtoAdapter: JsonAdapter<DeliveryDateResponseDto> =
      moshi.adapter(DeliveryDateResponseDto::class.java, emptySet(), "deliveryDateResponseDto")

  private val minimumOrderValueAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minimumOrderValue")

  /**
   * Volatile so that a constructor found on one thread is visible to others; if two threads race,
   * each may look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshCartResponse>? = null

  /**
   * 41 equals 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshCartResponse").append(')') } 

  override fun fromJson(reader: JsonReader): RefreshCartResponse {
    var productInventoryList: List<RefreshProductResponseDto>? = null
    var deliveryDateResponseDto: DeliveryDateResponseDto? = null
    // Starts at 0 rather than null so that the !! below never fails; when the key is absent, this
    // 0 is still passed, but the constructor applies the declared default instead.
    var minimumOrderValue: Int? = 0
    // -1 sets every bit; bit 2 stands for the third constructor parameter, and while it is set,
    // that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productInventoryList = productInventoryListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productInventoryList", "productInventoryList", reader)
        1 -> deliveryDateResponseDto = deliveryDateResponseDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryDateResponseDto", "deliveryDateResponseDto",
            reader)
        2 -> {
          minimumOrderValue = minimumOrderValueAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minimumOrderValue", "minimumOrderValue", reader)
          // Clearing bit 2 records that minimumOrderValue came from the JSON: -1 becomes
          // 0xfffffffb, which is -5.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: call the primary constructor directly.
    return if (mask0 == 0xfffffffb.toInt()) {
      RefreshCartResponse(
        productInventoryList = productInventoryList ?:
            throw Util.missingProperty("productInventoryList", "productInventoryList", reader),
        deliveryDateResponseDto = deliveryDateResponseDto ?:
            throw Util.missingProperty("deliveryDateResponseDto", "deliveryDateResponseDto",
            reader),
        minimumOrderValue = minimumOrderValue!!
      )
    } else {
      // For example, a body without minimumOrderValue leaves mask0 at -1, so this branch runs and
      // yields minimumOrderValue 0. The parameter types are those of the primary constructor plus
      // the int mask and the marker type that Kotlin appends for default arguments.
      val localConstructor: Constructor<RefreshCartResponse> = this.constructorRef ?:
          RefreshCartResponse::class.java.getDeclaredConstructor(List::class.java,
          DeliveryDateResponseDto::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, and the two required properties are still
      // checked for absence before the call.
      localConstructor.newInstance(
          productInventoryList ?: throw Util.missingProperty("productInventoryList",
              "productInventoryList", reader),
          deliveryDateResponseDto ?: throw Util.missingProperty("deliveryDateResponseDto",
              "deliveryDateResponseDto", reader),
          minimumOrderValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productInventoryList")
    productInventoryListAdapter.toJson(writer, value_.productInventoryList)
    writer.name("deliveryDateResponseDto")
    deliveryDateResponseDtoAdapter.toJson(writer, value_.deliveryDateResponseDto)
    writer.name("minimumOrderValue")
    minimumOrderValueAdapter.toJson(writer, value_.minimumOrderValue)
    writer.endObject()
  }
}
