/*
 * Converts between a JSON object and CreateOrderRequestDto, the body used to create an order.
 * Moshi supplies one delegate adapter per distinct field type at construction. fromJson walks the
 * object key by key, matches each name through options and hands the value to its delegate, then
 * builds the DTO only after all nine keys have been seen. toJson writes the same nine keys in a
 * fixed order through the same delegates. Nested customer and item objects are read and written by
 * whatever adapters moshi returns for those types, so their rules apply inside this object.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import app.order.CreateOrderInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateOrderRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestDto>() {
    /**
     * Key table for selectName. Each name's position here is its branch number in fromJson, so
     * reordering or inserting a name means renumbering the when branches to match. Keys not listed
     * yield -1.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer",
            "items",
            "channel",
            "userId",
            "deviceId",
            "promos",
            "walletAmount",
            "creditAmount",
            "planId",
        )

    /**
     * Delegates are fetched once per adapter instance and reused on every call; the last argument
     * is only a label for the field.
     */
    val customerAdapter: JsonAdapter<CreateOrderRequestDto.OrderCustomerDto> =
        moshi.adapter(
            CreateOrderRequestDto.OrderCustomerDto::class.java,
            emptySet(),
            "customer",
        )
    val itemsAdapter: JsonAdapter<List<CreateOrderRequestDto.OrderItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CreateOrderRequestDto.OrderItemDto::class.java),
            emptySet(),
            "items",
        )
    /**
     * Enum delegate: Moshi's enum adapter rejects a string that matches no constant instead of
     * returning null.
     */
    val channelAdapter: JsonAdapter<CreateOrderInput.OrderChannel> =
        moshi.adapter(
            CreateOrderInput.OrderChannel::class.java,
            emptySet(),
            "channel",
        )
    /**
     * Shared String delegate: despite its name, fromJson and toJson also use it for deviceId and
     * planId.
     */
    val userIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )
    /**
     * Promos are kept as untyped values, so Moshi's generic decoding applies: objects become maps,
     * arrays become lists, and every number becomes a Double.
     */
    val promosAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "promos",
        )
    /**
     * Primitive double delegate, reused for creditAmount as well.
     */
    val walletAmountAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "walletAmount",
        )

    /**
     * Each variable starts as null, meaning not yet seen. A JSON null is rejected as soon as it is
     * read, while a key that never appears is caught only after the object closes. Example:
     * {"customer":null} fails in branch 0 with unexpectedNull, but {} fails at the build step with
     * missingProperty for customer, the first field checked.
     */
    override fun fromJson(reader: JsonReader): CreateOrderRequestDto {
        var customer: CreateOrderRequestDto.OrderCustomerDto? = null
        var items: List<CreateOrderRequestDto.OrderItemDto>? = null
        var channel: CreateOrderInput.OrderChannel? = null
        var userId: String? = null
        var deviceId: String? = null
        var promos: List<Any>? = null
        var walletAmount: Double? = null
        var creditAmount: Double? = null
        var planId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // just reassigns its variable.
            when (reader.selectName(options)) {
                0 ->
                    customer = customerAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customer",
                        "customer",
                        reader,
                    )
                1 ->
                    items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items",
                        "items",
                        reader,
                    )
                2 ->
                    channel = channelAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "channel",
                        "channel",
                        reader,
                    )
                3 ->
                    userId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )
                4 ->
                    deviceId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "deviceId",
                        "deviceId",
                        reader,
                    )
                5 ->
                    promos = promosAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "promos",
                        "promos",
                        reader,
                    )
                6 ->
                    walletAmount = walletAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "walletAmount",
                        "walletAmount",
                        reader,
                    )
                7 ->
                    creditAmount = walletAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "creditAmount",
                        "creditAmount",
                        reader,
                    )
                8 ->
                    planId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "planId",
                        "planId",
                        reader,
                    )
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested or not, so
                    // extra fields do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so when several keys are absent, only the
        // first of them is reported.
        return CreateOrderRequestDto(
            customer =
                customer ?: throw missingProperty(
                    "customer",
                    "customer",
                    reader,
                ),
            items =
                items ?: throw missingProperty(
                    "items",
                    "items",
                    reader,
                ),
            channel =
                channel ?: throw missingProperty(
                    "channel",
                    "channel",
                    reader,
                ),
            userId =
                userId ?: throw missingProperty(
                    "userId",
                    "userId",
                    reader,
                ),
            deviceId =
                deviceId ?: throw missingProperty(
                    "deviceId",
                    "deviceId",
                    reader,
                ),
            promos =
                promos ?: throw missingProperty(
                    "promos",
                    "promos",
                    reader,
                ),
            walletAmount =
                walletAmount ?: throw missingProperty(
                    "walletAmount",
                    "walletAmount",
                    reader,
                ),
            creditAmount =
                creditAmount ?: throw missingProperty(
                    "creditAmount",
                    "creditAmount",
                    reader,
                ),
            planId =
                planId ?: throw missingProperty(
                    "planId",
                    "planId",
                    reader,
                ),
        )
    }

    /**
     * Writes all nine keys every time, in the order listed, without omitting any key.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrderRequestDto?,
    ) {
        // A null root is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("deviceId")
        userIdAdapter.toJson(writer, value_.deviceId)
        writer.name("promos")
        promosAdapter.toJson(writer, value_.promos)
        writer.name("walletAmount")
        walletAmountAdapter.toJson(writer, value_.walletAmount)
        writer.name("creditAmount")
        walletAmountAdapter.toJson(writer, value_.creditAmount)
        writer.name("planId")
        userIdAdapter.toJson(writer, value_.planId)
        writer.endObject()
    }

    /**
     * Label only, shown when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequestDto)"
}
