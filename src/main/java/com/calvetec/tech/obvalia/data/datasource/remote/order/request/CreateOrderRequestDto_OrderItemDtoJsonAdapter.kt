/*
 * Reads and writes one order line item, a JSON object with twelve keys. All twelve are required
 * and none may be JSON null: a null value stops reading at that key with unexpectedNull, and a key
 * still unseen after the object closes fails with missingProperty. Four delegates cover the field
 * types. Eight string fields share one, the two prices share a long delegate, and the discount
 * goes to the adapter moshi returns for OrderDiscountDetailDto.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateOrderRequestDto_OrderItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestDto.OrderItemDto>() {
    /**
     * Branch numbers in fromJson are positions in this list, from 0 for id through 11 for
     * categoryId.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "type",
            "discountedPrice",
            "actualPrice",
            "quantity",
            "discount",
            "variantId",
            "uomSale",
            "promoId",
            "brandId",
            "categoryId",
        )

    /**
     * Shared by id, name, type, variantId, uomSale, promoId, brandId and categoryId; the label id
     * is passed for all of them.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Long delegate used for both discountedPrice and actualPrice. Moshi's reader rejects a number
     * that is not exactly a long, such as 12.5, rather than rounding it.
     */
    val discountedPriceAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "discountedPrice",
        )
    /**
     * Int delegate for quantity. A number with a fraction or outside the int range is rejected by
     * the reader, not rounded or clipped.
     */
    val quantityAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quantity",
        )
    /**
     * The adapter moshi supplies for OrderDiscountDetailDto reads the inner object; this adapter
     * only requires the discount key itself and rejects a null there.
     */
    val discountAdapter: JsonAdapter<CreateOrderRequestDto.OrderDiscountDetailDto> =
        moshi.adapter(
            CreateOrderRequestDto.OrderDiscountDetailDto::class.java,
            emptySet(),
            "discount",
        )

    /**
     * Every variable starts as null, meaning not yet seen. Because each field is non-null in the
     * DTO, by the time of the build step a null can only mean the key was missing.
     */
    override fun fromJson(reader: JsonReader): CreateOrderRequestDto.OrderItemDto {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var discountedPrice: Long? = null
        var actualPrice: Long? = null
        var quantity: Int? = null
        var discount: CreateOrderRequestDto.OrderDiscountDetailDto? = null
        var variantId: String? = null
        var uomSale: String? = null
        var promoId: String? = null
        var brandId: String? = null
        var categoryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names map to -1, and a repeated key overwrites its variable, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                2 ->
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                // Both prices go through the same delegate. Nothing here compares discountedPrice
                // with actualPrice or checks either one for a negative value.
                3 ->
                    discountedPrice = discountedPriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "discountedPrice",
                        "discountedPrice",
                        reader,
                    )
                4 ->
                    actualPrice = discountedPriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "actualPrice",
                        "actualPrice",
                        reader,
                    )
                // Quantity is taken as given, with no lower bound, so zero or negative counts pass
                // through unchanged.
                5 ->
                    quantity = quantityAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "quantity",
                        "quantity",
                        reader,
                    )
                // A JSON null for discount is refused here, whatever the inner adapter allows for
                // the discount's own keys.
                6 ->
                    discount = discountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "discount",
                        "discount",
                        reader,
                    )
                7 ->
                    variantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "variantId",
                        "variantId",
                        reader,
                    )
                8 ->
                    uomSale = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "uomSale",
                        "uomSale",
                        reader,
                    )
                9 ->
                    promoId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "promoId",
                        "promoId",
                        reader,
                    )
                10 ->
                    brandId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "brandId",
                        "brandId",
                        reader,
                    )
                11 ->
                    categoryId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "categoryId",
                        "categoryId",
                        reader,
                    )
                -1 -> {
                    // Unlisted keys are consumed together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in argument order, from id first to categoryId last, so when
        // several keys are absent only the earliest in this order is reported. Example: an item
        // with only id and name fails on type.
        return CreateOrderRequestDto.OrderItemDto(
            id =
                id ?: throw missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            name =
                name ?: throw missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            type =
                type ?: throw missingProperty(
                    "type",
                    "type",
                    reader,
                ),
            discountedPrice =
                discountedPrice ?: throw missingProperty(
                    "discountedPrice",
                    "discountedPrice",
                    reader,
                ),
            actualPrice =
                actualPrice ?: throw missingProperty(
                    "actualPrice",
                    "actualPrice",
                    reader,
                ),
            quantity =
                quantity ?: throw missingProperty(
                    "quantity",
                    "quantity",
                    reader,
                ),
            discount =
                discount ?: throw missingProperty(
                    "discount",
                    "discount",
                    reader,
                ),
            variantId =
                variantId ?: throw missingProperty(
                    "variantId",
                    "variantId",
                    reader,
                ),
            uomSale =
                uomSale ?: throw missingProperty(
                    "uomSale",
                    "uomSale",
                    reader,
                ),
            promoId =
                promoId ?: throw missingProperty(
                    "promoId",
                    "promoId",
                    reader,
                ),
            brandId =
                brandId ?: throw missingProperty(
                    "brandId",
                    "brandId",
                    reader,
                ),
            categoryId =
                categoryId ?: throw missingProperty(
                    "categoryId",
                    "categoryId",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrderRequestDto.OrderItemDto?,
    ) {
        // A null item is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, all twelve every time.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("discountedPrice")
        discountedPriceAdapter.toJson(writer, value_.discountedPrice)
        writer.name("actualPrice")
        discountedPriceAdapter.toJson(writer, value_.actualPrice)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("uomSale")
        stringAdapter.toJson(writer, value_.uomSale)
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }

    /**
     * Label only, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequestDto.OrderItemDto)"
}
