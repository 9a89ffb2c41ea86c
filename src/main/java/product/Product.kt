/*
 * Holds a product's identity, pricing, stock and tax references. actualPrice, discountedPrice and
 * availableStock are var, so they can change after construction. Because a data class derives
 * equals and hashCode from all constructor properties, such changes alter both.
 */
package product

import java.util.UUID

data class Product(
        val id: String,
        val title: String,
        val vendor: String,
        val variantId: String,
        val sku: String?,
        val description: String,
        var actualPrice: Long,
        var discountedPrice: Long,
        val retailPrice: Long,
        val uomSale: String,
        val imageUrl: String,
        val category: String,
        val categoryStatus: Boolean,
        var availableStock: Long,
        val inventoryStatus: StockStatus,
        val salesTaxId: String,
        val purchaseTaxId: String,
        val categoryId: UUID,
        val brandId: String,
        val promoId: String?
)
