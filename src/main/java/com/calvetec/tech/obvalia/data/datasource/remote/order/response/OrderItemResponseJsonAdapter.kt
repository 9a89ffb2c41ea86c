/*
 * Converts order item JSON objects to OrderItemResponse and back with Moshi, reading ten keys
 * through shared String, Double and Int adapters taken from the Moshi instance. fromJson matches
 * each key against a prebuilt options table, skips unknown keys and rejects JSON nulls. After the
 * loop it checks that the nine keys other than imageUrl all arrived. A bit mask records whether
 * imageUrl was present: if it was, the object is built directly; otherwise a cached reflective
 * constructor is called so the class can supply its own imageUrl default. toJson writes every
 * property back under the same key names.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, from 0 for id through 9 for
     * imageUrl; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "itemName", "unitPrice", "quantity", "total", "subTotal", "discount", "additionalDiscount", "imageUrl")

    /**
     * One String adapter serves all four text keys: id, productId, itemName and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by unitPrice, total, subTotal, discount and additionalDiscount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "unitPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    /**
     * Holds the reflective constructor, found on the first parse that lacks imageUrl and then
     * reused; it is volatile so other threads see the written value, and a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderItemResponse)"
    }

    override fun fromJson(reader: JsonReader): OrderItemResponse {
        var localConstructor: Constructor<OrderItemResponse>?
        reader.beginObject()
        var id: String? = null
        var productId: String? = null
        var itemName: String? = null
        var unitPrice: Double? = null
        var quantity: Int? = null
        var total: Double? = null
        var subTotal: Double? = null
        var discount: Double? = null
        var additionalDiscount: Double? = null
        var imageUrl: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        // Duplicate keys are not rejected: a later value for the same key overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the response
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws here, so null never
                    // reaches the constructor; a missing key is only caught after the loop.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                2 -> {
                    itemName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemName", "itemName", reader)
                }
                3 -> {
                    unitPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                }
                4 -> {
                    quantity = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                5 -> {
                    total = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                }
                6 -> {
                    subTotal = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subTotal", "subTotal", reader)
                }
                7 -> {
                    discount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discount", "discount", reader)
                }
                8 -> {
                    additionalDiscount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("additionalDiscount", "additionalDiscount", reader)
                }
                9 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    // imageUrl is the only key tracked in the mask. Clearing bit 9 (0x200) records
                    // that it was read, so -1 and ~0x200 gives -513.
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -513 means only bit 9 is cleared, so imageUrl was read and every argument is known, and
        // the plain constructor is used. The cast cannot fail because bit 9 is cleared only after
        // a non-null read.
        if (mask == -513) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (productId == null) throw Util.missingProperty("productId", "productId", reader)
            if (itemName == null) throw Util.missingProperty("itemName", "itemName", reader)
            if (unitPrice == null) throw Util.missingProperty("unitPrice", "unitPrice", reader)
            if (quantity == null) throw Util.missingProperty("quantity", "quantity", reader)
            if (total == null) throw Util.missingProperty("total", "total", reader)
            if (subTotal == null) throw Util.missingProperty("subTotal", "subTotal", reader)
            if (discount == null) throw Util.missingProperty("discount", "discount", reader)
            if (additionalDiscount == null) throw Util.missingProperty("additionalDiscount", "additionalDiscount", reader)
            return OrderItemResponse(id, productId, itemName, unitPrice, quantity, total, subTotal, discount, additionalDiscount, imageUrl as String)
        } else {
            // imageUrl was absent, so bit 9 is still set. The Kotlin default-argument constructor,
            // which takes the mask and a trailing marker, is used so the class fills in imageUrl
            // itself.
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = OrderItemResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, java.lang.Double.TYPE, java.lang.Integer.TYPE, java.lang.Double.TYPE, java.lang.Double.TYPE, java.lang.Double.TYPE, java.lang.Double.TYPE, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // These checks still run on this path: only imageUrl may be missing, and any other
            // absent key throws missingProperty naming that key.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (productId == null) throw Util.missingProperty("productId", "productId", reader)
            if (itemName == null) throw Util.missingProperty("itemName", "itemName", reader)
            if (unitPrice == null) throw Util.missingProperty("unitPrice", "unitPrice", reader)
            if (quantity == null) throw Util.missingProperty("quantity", "quantity", reader)
            if (total == null) throw Util.missingProperty("total", "total", reader)
            if (subTotal == null) throw Util.missingProperty("subTotal", "subTotal", reader)
            if (discount == null) throw Util.missingProperty("discount", "discount", reader)
            if (additionalDiscount == null) throw Util.missingProperty("additionalDiscount", "additionalDiscount", reader)

            // The null imageUrl passed here is ignored because its mask bit is set; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(id, productId, itemName, unitPrice, quantity, total, subTotal, discount, additionalDiscount, imageUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderItemResponse?) {
        // Null input is refused; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All ten keys are written every time, in the same order they are read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value.unitPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("total")
        doubleAdapter.toJson(writer, value.total)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value.subTotal)
        writer.name("discount")
        doubleAdapter.toJson(writer, value.discount)
        writer.name("additionalDiscount")
        doubleAdapter.toJson(writer, value.additionalDiscount)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
