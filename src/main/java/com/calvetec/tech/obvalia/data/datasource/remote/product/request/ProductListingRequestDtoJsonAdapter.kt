/*
 * Converts ProductListingRequestDto to and from JSON with Moshi, handing each nested object to its
 * own adapter, which is resolved once from the Moshi instance at construction. fromJson reads keys
 * in any order, keeps the last value of a repeated key, skips unknown keys, and fails if either
 * required field is null or absent. toJson writes both fields in a fixed order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.request

import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductListingRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductListingRequestDto>() {

    /**
     * Index order here decides the branch in fromJson: paginationDetails is 0 and zoneInfo is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paginationDetails", "zoneInfo")

    private val paginationDetailsAdapter: JsonAdapter<PaginationRequestDto> =
        moshi.adapter<PaginationRequestDto>(PaginationRequestDto::class.java, emptySet(), "paginationDetails")
    private val zoneInfoAdapter: JsonAdapter<ProductListingRequestDto.ZoneInfoDto> =
        moshi.adapter(ProductListingRequestDto.ZoneInfoDto::class.java, emptySet(), "zoneInfo")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProductListingRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductListingRequestDto {
        var paginationDetails: PaginationRequestDto? = null
        var zoneInfo: ProductListingRequestDto.ZoneInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any key not in options and leaves that name unconsumed.
            when (reader.selectName(options)) {
                0 -> paginationDetails = paginationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationDetails", "paginationDetails", reader)
                1 -> zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
                -1 -> {
                    // Both calls are needed: the unmatched name is skipped first, then its whole
                    // value, nested objects included, so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so an absent key is reported as missing rather than as
        // a null.
        return ProductListingRequestDto(
            paginationDetails = paginationDetails ?: throw Util.missingProperty("paginationDetails", "paginationDetails", reader),
            zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductListingRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("paginationDetails")
        paginationDetailsAdapter.toJson(writer, value.paginationDetails)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value.zoneInfo)
        writer.endObject()
    }
}
