/*
 * Reads and writes OrderDetailResponseDto objects as JSON through Moshi. Construction looks up one
 * delegate adapter per distinct field type, and both directions reuse them: the String adapter
 * handles orderNumber, shippingAddress and referenceNumber, and the Double adapter handles
 * subTotal, discount and grandTotal. fromJson gathers values into nullable locals while scanning
 * keys and builds the DTO only after the object closes, so all ten keys are required and none may
 * be null. toJson writes the same ten keys in a fixed order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import order.model.FulfillmentStatus
import app.orders.model.OrderStatus
import java.util.Date

class OrderDetailResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailResponseDto>() {
    /**
     * selectName in fromJson returns the position of a matched name in this list, so the when
     * branches depend on this exact order. The key orderItems is read into the property
     * orderItemResponses.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "orderNumber",
            "status",
            "fulfillmentStatus",
            "subTotal",
            "discount",
            "grandTotal",
            "shippingAddress",
            "createdDate",
            "orderItems",
            "referenceNumber",
        )

    /**
     * Shared by all three String fields; the trailing name is used to label lookup errors.
     */
    private val orderNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderNumber")

    private val statusAdapter: JsonAdapter<OrderStatus> =
        moshi.adapter(OrderStatus::class.java, emptySet(), "status")

    private val fulfillmentStatusAdapter: JsonAdapter<FulfillmentStatus> =
        moshi.adapter(FulfillmentStatus::class.java, emptySet(), "fulfillmentStatus")

    /**
     * Uses the primitive double type and also serves discount and grandTotal, since all three
     * share that type.
     */
    private val subTotalAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "subTotal")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws during construction.
     */
    private val createdDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdDate")

    /**
     * The element type is supplied through Types.newParameterizedType because List::class.java
     * alone would lose OrderItemResponse.
     */
    private val orderItemResponsesAdapter: JsonAdapter<List<OrderItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderItemResponse::class.java,
            ),
            emptySet(),
            "orderItemResponses",
        )

    /**
     * Each local stays null until its key is read. An explicit JSON value that the delegate turns
     * into null throws unexpectedNull at once. A key that never appears is only caught after
     * endObject by missingProperty. A key repeated in the object simply overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): OrderDetailResponseDto {
        var orderNumber: String? = null
        var status: OrderStatus? = null
        var fulfillmentStatus: FulfillmentStatus? = null
        var subTotal: Double? = null
        var discount: Double? = null
        var grandTotal: Double? = null
        var shippingAddress: String? = null
        var createdDate: Date? = null
        var orderItems: List<OrderItemResponse>? = null
        var referenceNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "discount" yields index 4 and is parsed with the shared Double
            // adapter, while a key not in options yields -1.
            when (reader.selectName(options)) {
                0 ->
                    orderNumber =
                        orderNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)

                1 ->
                    status =
                        statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)

                2 ->
                    fulfillmentStatus =
                        fulfillmentStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fulfillmentStatus",
                                "fulfillmentStatus",
                                reader,
                            )

                3 ->
                    subTotal =
                        subTotalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subTotal", "subTotal", reader)

                4 ->
                    discount =
                        subTotalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discount", "discount", reader)

                5 ->
                    grandTotal =
                        subTotalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("grandTotal", "grandTotal", reader)

                6 ->
                    shippingAddress =
                        orderNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shippingAddress",
                                "shippingAddress",
                                reader,
                            )

                7 ->
                    createdDate =
                        createdDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)

                8 ->
                    orderItems =
                        orderItemResponsesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderItemResponses", "orderItems", reader)

                9 ->
                    referenceNumber =
                        orderNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "referenceNumber",
                                "referenceNumber",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // aligned on the next key; they are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the checks below, so a missing property is reported
        // only for a complete, well-formed object.
        reader.endObject()
        return OrderDetailResponseDto(
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            fulfillmentStatus = fulfillmentStatus ?: throw Util.missingProperty("fulfillmentStatus", "fulfillmentStatus", reader),
            subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            grandTotal = grandTotal ?: throw Util.missingProperty("grandTotal", "grandTotal", reader),
            shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress", "shippingAddress", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
            orderItemResponses = orderItems ?: throw Util.missingProperty("orderItemResponses", "orderItems", reader),
            referenceNumber = referenceNumber ?: throw Util.missingProperty("referenceNumber", "referenceNumber", reader),
        )
    }

    /**
     * Writing a null DTO throws rather than emitting JSON null; wrapping this adapter with
     * nullSafe handles that case before this method is reached.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OrderDetailResponseDto?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options list, always all ten, with the items
        // under "orderItems" so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("orderNumber")
        orderNumberAdapter.toJson(writer, value.orderNumber)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("fulfillmentStatus")
        fulfillmentStatusAdapter.toJson(writer, value.fulfillmentStatus)
        writer.name("subTotal")
        subTotalAdapter.toJson(writer, value.subTotal)
        writer.name("discount")
        subTotalAdapter.toJson(writer, value.discount)
        writer.name("grandTotal")
        subTotalAdapter.toJson(writer, value.grandTotal)
        writer.name("shippingAddress")
        orderNumberAdapter.toJson(writer, value.shippingAddress)
        writer.name("createdDate")
        createdDateAdapter.toJson(writer, value.createdDate)
        writer.name("orderItems")
        orderItemResponsesAdapter.toJson(writer, value.orderItemResponses)
        writer.name("referenceNumber")
        orderNumberAdapter.toJson(writer, value.referenceNumber)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the 21 characters of the prefix, the 22 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("OrderDetailResponseDto").append(')')
        }
}
