/*
 * Describes the JSON body for creating an order: a customer, line items that each carry their own
 * discount, a channel, and user, device, promo, wallet, credit and plan fields. Moshi codegen
 * builds one adapter per annotated class, and the outer adapter hands the customer, zone, item and
 * discount objects to the nested ones.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.order.CreateOrderInput

/**
 * No top-level property is nullable or has a default, so decoding JSON that lacks any of these
 * keys fails in the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderRequestDto(

    @Json(name = "customer")
    val customer: OrderCustomerDto,

    @Json(name = "items")
    val items: List<OrderItemDto>,

    @Json(name = "channel")
    val channel: CreateOrderInput.OrderChannel,

    // 🔹 META INFO
    @Json(name = "userId")
    val userId: String,

    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "promos")
    val promos: List<Any>,

    @Json(name = "walletAmount")
    val walletAmount: Double,

    @Json(name = "creditAmount")
    val creditAmount: Double,

    @Json(name = "planId")
    val planId: String

) {

    /**
     * id and phone must be present, while storeName, both shipping fields and zoneInfo may be null
     * or missing and then decode as null.
     */
    @JsonClass(generateAdapter = true)
    data class OrderCustomerDto(

        @Json(name = "id")
        val id: String,

        @Json(name = "storeName")
        val storeName: String?,

        @Json(name = "phone")
        val phone: String,

        @Json(name = "shippingAddress")
        val shippingAddress: String?,

        @Json(name = "shippingAddressId")
        val shippingAddressId: String?,

        @Json(name = "zoneInfo")
        val zoneInfo: ZoneInfoDto?,

        )

    /**
     * All four ids are required, so a zone is either complete or left out through the customer's
     * nullable zoneInfo.
     */
    @JsonClass(generateAdapter = true)
    data class ZoneInfoDto(
        @Json(name = "cityId")
        val cityId: String,

        @Json(name = "zoneId")
        val zoneId: String,

        @Json(name = "townId")
        val townId: String,

        @Json(name = "ucId")
        val ucId: String,
    )

    /**
     * Every field has a default, so a missing key on decode falls back to VALUE, 0.0 or the
     * default reason.
     */
    @JsonClass(generateAdapter = true)
    data class OrderDiscountDetailDto(

        @Json(name = "type")
        val type: CreateOrderInput.DiscountType = CreateOrderInput.DiscountType.VALUE,

        @Json(name = "value")
        val value: Double = 0.0,

        @Json(name = "reason")
        val reason: String = ""
    )

    /**
     * Prices are Long while the wallet and credit amounts are Double, and every item needs a
     * discount object, even one built only from defaults.
     */
    @JsonClass(generateAdapter = true)
    data class OrderItemDto(

        @Json(name = "id")
        val id: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "type")
        val type: String,

        @Json(name = "discountedPrice")
        val discountedPrice: Long,

        @Json(name = "actualPrice")
        val actualPrice: Long,

        @Json(name = "quantity")
        val quantity: Int,

        @Json(name = "discount")
        val discount: OrderDiscountDetailDto,

        @Json(name = "variantId")
        val variantId: String,

        @Json(name = "uomSale")
        val uomSale: String,

        @Json(name = "promoId")
        val promoId: String,

        @Json(name = "brandId")
        val brandId: String,

        @Json(name = "categoryId")
        val categoryId: String,
    )

}
