/*
 * Describes the body of a cart-refresh reply: per-product stock and price data, a delivery time,
 * and a minimum order value that falls back to 0 when the key is absent.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import product.StockStatus

@JsonClass(generateAdapter = true)
data class RefreshCartResponse(
  @Json(name = "productInventoryList")
  val productInventoryList: List<RefreshProductResponseDto>,
  @Json(name = "deliveryDateResponseDto")
  val deliveryDateResponseDto: DeliveryDateResponseDto,
  @Json(name = "minimumOrderValue") val minimumOrderValue: Int = 0,
) {
  /**
   * Prices here are nullable Doubles, while id, availableStock and inventoryStatus must be present
   * and non-null.
   */
  @JsonClass(generateAdapter = true)
  data class RefreshProductResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "newDiscountedPrice") val newDiscountedPrice: Double?,
    @Json(name = "availableStock") val availableStock: Long,
    @Json(name = "newActualPrice") val newActualPrice: Double?,
    @Json(name = "inventoryStatus") val inventoryStatus: StockStatus,
  )

  @JsonClass(generateAdapter = true)
  data class DeliveryDateResponseDto(
    @Json(name = "deliveryTime") val deliveryTime: Long
   )
}
