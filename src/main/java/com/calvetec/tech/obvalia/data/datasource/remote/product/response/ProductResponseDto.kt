/*
 * Describes one product record as it arrives from the remote product API, with each property bound
 * to the JSON key of the same name. The @JsonClass flag makes Moshi use
 * ProductResponseDtoJsonAdapter for this class. That adapter rejects a missing or null value for
 * every property except sku and promoId, which may be absent or null.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import product.StockStatus

/**
 * Prices are Double, stock is a Long count, and inventoryStatus is decoded through whatever
 * adapter Moshi has for StockStatus.
 */
@JsonClass(generateAdapter = true)
data class ProductResponseDto (
    @Json(name = "id")   val id: String,
    @Json(name = "title")    val title: String,
    @Json(name = "vendor") val vendor: String,
    @Json(name = "variantId")      val variantId: String,
    @Json(name = "sku") val sku: String?,
    @Json(name = "description")     val description: String,
    @Json(name = "actualPrice")      val actualPrice: Double,
    @Json(name = "discountedPrice")      val discountedPrice: Double,
    @Json(name = "retailPrice")  val retailPrice: Double,
    @Json(name = "uomSale")   val uomSale: String,
    @Json(name = "imageUrl")     val imageUrl: String,
    @Json(name = "category")    val category: String,
    @Json(name = "categoryStatus")   val categoryStatus: Boolean,
    @Json(name = "availableStock") val availableStock: Long,
    @Json(name = "inventoryStatus")      val inventoryStatus: StockStatus,
    @Json(name = "salesTaxId")  val salesTaxId: String,
    @Json(name = "purchaseTaxId")  val purchaseTaxId: String,
    @Json(name = "categoryId")  val categoryId: String,
    @Json(name = "brandId") val brandId: String,
    @Json(name = "promoId") val promoId: String?,
    )
