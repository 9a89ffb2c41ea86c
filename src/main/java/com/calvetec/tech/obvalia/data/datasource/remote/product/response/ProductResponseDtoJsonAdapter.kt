/*
 * Converts ProductResponseDto to and from JSON using Moshi's streaming reader and writer. The
 * constructor resolves one adapter per value type from the given Moshi instance, and both
 * directions reuse it for every field of that type. fromJson reads keys in any order into nullable
 * locals and then builds the DTO, throwing for any required field that was null or absent. toJson
 * writes all twenty keys in one fixed order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import product.StockStatus

/**
 * Moshi JSON adapter for [ProductResponseDto].
 */
class ProductResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponseDto>() {
  /**
   * A name's position in this list is the index selectName returns, so cases 0 to 19 in fromJson
   * depend on this exact order. Inserting or reordering a name without renumbering the when
   * branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "vendor",
      "variantId", "sku", "description", "actualPrice", "discountedPrice", "retailPrice", "uomSale",
      "imageUrl", "category", "categoryStatus", "availableStock", "inventoryStatus", "salesTaxId",
      "purchaseTaxId", "categoryId", "brandId", "promoId")

  /**
   * Serves every non-null String field, not only id, on both read and write.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Shared by sku and promoId, the two nullable fields, so a JSON null is stored as null instead
   * of raising an error.
   */
  private val skuAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
  /**
   * Built from the primitive double type and shared by actualPrice, discountedPrice and
   * retailPrice.
   */
  private val actualPriceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "actualPrice")
  private val categoryStatusAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "categoryStatus")
  /**
   * Reads availableStock as a 64-bit whole number rather than a double.
   */
  private val availableStockAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "availableStock")
  /**
   * The StockStatus adapter registered with Moshi decides which JSON values are accepted for
   * inventoryStatus.
   */
  private val inventoryStatusAdapter: JsonAdapter<StockStatus> =
      moshi.adapter(StockStatus::class.java, emptySet(), "inventoryStatus")

  /**
   * Each local stays null until its key is seen, which lets the method tell an absent key from a
   * null one. A key present with JSON null throws unexpectedNull at once, while an absent required
   * key throws missingProperty only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): ProductResponseDto {
    var id: String? = null
    var title: String? = null
    var vendor: String? = null
    var variantId: String? = null
    var sku: String? = null
    var description: String? = null
    var actualPrice: Double? = null
    var discountedPrice: Double? = null
    var retailPrice: Double? = null
    var uomSale: String? = null
    var imageUrl: String? = null
    var category: String? = null
    var categoryStatus: Boolean? = null
    var availableStock: Long? = null
    var inventoryStatus: StockStatus? = null
    var salesTaxId: String? = null
    var purchaseTaxId: String? = null
    var categoryId: String? = null
    var brandId: String? = null
    var promoId: String? = null
    // The reader must be positioned at the start of a JSON object; an array or primitive fails
    // here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        // For example, {"id": null, "title": "x"} stops here with unexpectedNull for id, before
        // title is ever read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> vendor = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "vendor",
            reader)
        3 -> variantId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId",
            "variantId", reader)
        // No null check, so a JSON null and an absent key both leave sku null.
        4 -> sku = skuAdapter.fromJson(reader)
        5 -> description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        6 -> actualPrice = actualPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actualPrice", "actualPrice", reader)
        7 -> discountedPrice = actualPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
        8 -> retailPrice = actualPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retailPrice", "retailPrice", reader)
        9 -> uomSale = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uomSale", "uomSale",
            reader)
        10 -> imageUrl = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        11 -> category = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        12 -> categoryStatus = categoryStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryStatus", "categoryStatus", reader)
        13 -> availableStock = availableStockAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableStock", "availableStock", reader)
        14 -> inventoryStatus = inventoryStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("inventoryStatus", "inventoryStatus", reader)
        15 -> salesTaxId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesTaxId",
            "salesTaxId", reader)
        16 -> purchaseTaxId = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchaseTaxId", "purchaseTaxId", reader)
        17 -> categoryId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "categoryId", reader)
        18 -> brandId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId",
            reader)
        19 -> promoId = skuAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value, possibly a whole nested object or array,
          // in front of the next selectName call, which would then misread it.
          reader.skipValue()
        }
      }
    }
    // The object is closed before any validation, so every missingProperty error is raised only
    // after all keys have been consumed.
    reader.endObject()
    // Required fields are checked in argument order, so for an empty object {} the error names id
    // first. sku and promoId become null when their keys never appeared.
    return ProductResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
        sku = sku,
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice",
            reader),
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
            "discountedPrice", reader),
        retailPrice = retailPrice ?: throw Util.missingProperty("retailPrice", "retailPrice",
            reader),
        uomSale = uomSale ?: throw Util.missingProperty("uomSale", "uomSale", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        categoryStatus = categoryStatus ?: throw Util.missingProperty("categoryStatus",
            "categoryStatus", reader),
        availableStock = availableStock ?: throw Util.missingProperty("availableStock",
            "availableStock", reader),
        inventoryStatus = inventoryStatus ?: throw Util.missingProperty("inventoryStatus",
            "inventoryStatus", reader),
        salesTaxId = salesTaxId ?: throw Util.missingProperty("salesTaxId", "salesTaxId", reader),
        purchaseTaxId = purchaseTaxId ?: throw Util.missingProperty("purchaseTaxId",
            "purchaseTaxId", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
        promoId = promoId,
    )
  }

  /**
   * Keys are written in the options order no matter what order they arrived in when read, so a
   * read-then-write round trip can reorder keys and drops any unknown ones.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponseDto?) {
    // A null DTO is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("vendor")
    idAdapter.toJson(writer, value_.vendor)
    writer.name("variantId")
    idAdapter.toJson(writer, value_.variantId)
    writer.name("sku")
    // sku is passed on unchecked even when null; promoId below is handled the same way.
    skuAdapter.toJson(writer, value_.sku)
    writer.name("description")
    idAdapter.toJson(writer, value_.description)
    writer.name("actualPrice")
    // All three prices go through the same double adapter, mirroring how they are read.
    actualPriceAdapter.toJson(writer, value_.actualPrice)
    writer.name("discountedPrice")
    actualPriceAdapter.toJson(writer, value_.discountedPrice)
    writer.name("retailPrice")
    actualPriceAdapter.toJson(writer, value_.retailPrice)
    writer.name("uomSale")
    idAdapter.toJson(writer, value_.uomSale)
    writer.name("imageUrl")
    idAdapter.toJson(writer, value_.imageUrl)
    writer.name("category")
    idAdapter.toJson(writer, value_.category)
    writer.name("categoryStatus")
    categoryStatusAdapter.toJson(writer, value_.categoryStatus)
    writer.name("availableStock")
    availableStockAdapter.toJson(writer, value_.availableStock)
    writer.name("inventoryStatus")
    inventoryStatusAdapter.toJson(writer, value_.inventoryStatus)
    writer.name("salesTaxId")
    idAdapter.toJson(writer, value_.salesTaxId)
    writer.name("purchaseTaxId")
    idAdapter.toJson(writer, value_.purchaseTaxId)
    writer.name("categoryId")
    idAdapter.toJson(writer, value_.categoryId)
    writer.name("brandId")
    idAdapter.toJson(writer, value_.brandId)
    writer.name("promoId")
    skuAdapter.toJson(writer, value_.promoId)
    writer.endObject()
  }

  /**
   * The initial capacity of 40 matches the result exactly: 20 characters for the adapter label, 18
   * for the class name, and the two parentheses.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter")
      append('(')
      append("ProductResponseDto")
      append(')')
    }
}
