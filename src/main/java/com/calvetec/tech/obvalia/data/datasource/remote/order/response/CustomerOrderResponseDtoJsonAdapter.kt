/*
 * Moshi JSON adapter for CustomerOrderResponseDto. fromJson stores each key it reads in a local
 * and clears a bit in mask0 for every defaulted parameter it sees. If all of those parameters were
 * present, it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * every property in declaration order through the same per-type adapters.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import app.orders.model.OrderStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("ClassName")
class CustomerOrderResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerOrderResponseDto>() {
  /**
   * The positions 0 to 9 in this list are the branch numbers in fromJson, and each matches the
   * mask0 bit that its branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNumber",
      "referenceNumber", "date", "total", "status", "itemCount", "walletAmount", "pinCode",
      "expectedDeliveryAt")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "referenceNumber")

  /**
   * This adapter serves both total and walletAmount, just as nullableLongAdapter serves both
   * itemCount and expectedDeliveryAt.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "total")

  private val statusAdapter: JsonAdapter<OrderStatus?> =
      moshi.adapter(OrderStatus::class.java, emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "itemCount")



  /**
   * Holds the defaults constructor after its first reflective lookup. Concurrent first calls may
   * each do the lookup, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<CustomerOrderResponseDto>? = null

  override fun fromJson(reader: JsonReader): CustomerOrderResponseDto {
    var id: UUID? = null
    var orderNumber: String? = null
    var referenceNumber: String? = null
    var date: String? = null
    var total: Double? = null
    var status: OrderStatus? = null
    var itemCount: Long? = null
    var walletAmount: Double? = null
    var pinCode: String? = null
    var expectedDeliveryAt:Long? = null
    // mask0 starts with all 32 bits set. Bit n stands for constructor parameter n, and a set bit
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check because id is optional: whatever the UUID adapter returns, null
          // included, is kept, and bit 0 is cleared.
          id = uuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // orderNumber has no default, so it never touches mask0 and bit 1 stays set.
        1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderNumber", "orderNumber", reader)
        2 -> {
          // Clearing the bit marks the key as present even when its JSON value is null, so an
          // explicit null is passed rather than the default.
          referenceNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          total = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          itemCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          walletAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pinCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9->{
          expectedDeliveryAt=nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every defaulted key is present, bits 0 and 2 through 9 are clear: ~0x3FD equals
    // 0xfffffc02, which leaves bit 1 and bits 10 to 31 set. If only orderNumber and id arrive,
    // mask0 is 0xfffffffe and the else branch runs.
    return if (mask0 == 0xfffffc02.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerOrderResponseDto(
          id = id,
          orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
              reader),
          referenceNumber = referenceNumber,
          date = date,
          total = total,
          status = status,
          itemCount = itemCount,
          walletAmount = walletAmount,
          pinCode = pinCode,
          expectedDeliveryAt = expectedDeliveryAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomerOrderResponseDto> =
          this.constructorRef ?: CustomerOrderResponseDto::class.java.getDeclaredConstructor(UUID::class.java,String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, OrderStatus::class.java, Long::class.javaObjectType, Double::class.javaObjectType,
              String::class.java,Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments follow the constructor's parameter order. orderNumber is checked before the
      // call, so a missing key fails the same way in both branches. The trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          id,
          orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
          referenceNumber,
          date,
          total,
          status,
          itemCount,
          walletAmount,
          pinCode,
          expectedDeliveryAt,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CustomerOrderResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nulls included. Whether null-valued keys actually appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("referenceNumber")
    nullableStringAdapter.toJson(writer, value.referenceNumber)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value.total)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("itemCount")
    nullableLongAdapter.toJson(writer, value.itemCount)
    writer.name("walletAmount")
    nullableDoubleAdapter.toJson(writer, value.walletAmount)
    writer.name("pinCode")
    nullableStringAdapter.toJson(writer,value.pinCode )
    writer.name("expectedDeliveryAt")
    nullableLongAdapter.toJson(writer,value.expectedDeliveryAt )
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 characters for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CustomerOrderResponseDto").append(')') }
}
