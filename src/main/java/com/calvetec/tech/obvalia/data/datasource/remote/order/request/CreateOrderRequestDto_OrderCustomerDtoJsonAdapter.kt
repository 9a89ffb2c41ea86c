/*
 * Reads and writes the customer object of an order request. Only id and phone are required and
 * must not be JSON null. storeName, shippingAddress, shippingAddressId and zoneInfo may be absent
 * or null, and then stay null in the DTO. fromJson fills local variables while scanning keys and
 * builds the DTO after the object closes; toJson writes all six keys in a fixed order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateOrderRequestDto_OrderCustomerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestDto.OrderCustomerDto>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "storeName",
            "phone",
            "shippingAddress",
            "shippingAddressId",
            "zoneInfo",
        )

    /**
     * Non-null String delegate, used for both id and phone.
     */
    val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Nullable-typed String delegate shared by storeName, shippingAddress and shippingAddressId,
     * whose branches accept a JSON null without throwing.
     */
    val storeNameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "storeName",
        )
    /**
     * Its result goes straight into a nullable variable, so a null value or an absent key both
     * leave zoneInfo null. A present object is still checked by the adapter moshi returns for
     * ZoneInfoDto.
     */
    val zoneInfoAdapter: JsonAdapter<CreateOrderRequestDto.ZoneInfoDto> =
        moshi.adapter(
            CreateOrderRequestDto.ZoneInfoDto::class.java,
            emptySet(),
            "zoneInfo",
        )

    override fun fromJson(reader: JsonReader): CreateOrderRequestDto.OrderCustomerDto {
        var id: String? = null
        var storeName: String? = null
        var phone: String? = null
        var shippingAddress: String? = null
        var shippingAddressId: String? = null
        var zoneInfo: CreateOrderRequestDto.ZoneInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                // Optional fields take the delegate's result as it is, so a later null for a
                // repeated key clears an earlier value.
                1 -> storeName = storeNameAdapter.fromJson(reader)
                2 ->
                    phone = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "phone",
                        "phone",
                        reader,
                    )
                3 -> shippingAddress = storeNameAdapter.fromJson(reader)
                4 -> shippingAddressId = storeNameAdapter.fromJson(reader)
                5 -> zoneInfo = zoneInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and phone can fail here. For example, {"id":"a"} reaches this point and throws
        // missingProperty for phone.
        return CreateOrderRequestDto.OrderCustomerDto(
            id =
                id ?: throw missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            storeName = storeName,
            phone =
                phone ?: throw missingProperty(
                    "phone",
                    "phone",
                    reader,
                ),
            shippingAddress = shippingAddress,
            shippingAddressId = shippingAddressId,
            zoneInfo = zoneInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrderRequestDto.OrderCustomerDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in a fixed order, the same order as the options list.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("storeName")
        storeNameAdapter.toJson(writer, value_.storeName)
        writer.name("phone")
        idAdapter.toJson(writer, value_.phone)
        writer.name("shippingAddress")
        storeNameAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shippingAddressId")
        storeNameAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value_.zoneInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequestDto.OrderCustomerDto)"
}
