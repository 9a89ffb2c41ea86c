/*
 * Converts CategoryDataDto to and from JSON for Moshi, including the recursive children list,
 * whose elements are parsed through the adapter Moshi supplies for this same type. fromJson
 * collects the seven fields into locals, requires the five fields that have no default, and
 * records in mask0 which of the two defaulted fields, children and productIds, actually appeared.
 * When both appeared it calls the ordinary constructor. Otherwise it calls the Kotlin defaults
 * constructor, which it looks up by reflection once and caches in constructorRef, passing the mask
 * so that the omitted fields take their declared defaults. toJson writes all seven keys in
 * declaration order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.category.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseDataDto_CategoryDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryResponseDataDto.CategoryDataDto>() {
    /**
     * Option indices 0 to 6 follow the constructor parameter order, which is why bits 5 and 6 of
     * the mask stand for the last two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageId", "imageUrl", "isEnabled",
            "children", "productIds")

    /**
     * This one string adapter serves id, title, imageId and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    /**
     * A JSON null here gives null children but still counts as read for the mask.
     */
    private val nullableListOfCategoryDataDtoAdapter:
    JsonAdapter<List<CategoryResponseDataDto.CategoryDataDto>?> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java,
    CategoryResponseDataDto.CategoryDataDto::class.java), emptySet(), "children")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "productIds")

    @Volatile
    private var constructorRef: Constructor<CategoryResponseDataDto.CategoryDataDto>? = null

    override fun fromJson(reader: JsonReader): CategoryResponseDataDto.CategoryDataDto {
        var id: String? = null
        var title: String? = null
        var imageId: String? = null
        var imageUrl: String? = null
        var isEnabled: Boolean? = null
        var children: List<CategoryResponseDataDto.CategoryDataDto>? = null
        var productIds: List<String>? = null
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
                    "imageId", reader)
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                "imageUrl", reader)
                4 -> isEnabled =
                booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled",
                        reader)
                5 -> {
                    children = nullableListOfCategoryDataDtoAdapter.fromJson(reader)
                    // 0x20 is bit 5, the position of children among the constructor parameters.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    productIds = nullableListOfStringAdapter.fromJson(reader)
                    // 0x40 is bit 6, the position of productIds.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -97 is -1 with 0x20 and 0x40 both cleared (-1 - 32 - 64). For example, if only children
        // was read, mask0 is -33, so the defaults constructor supplies the default for productIds.
        if (mask0 == -97) {
            // Both defaulted parameters were read, so the primary constructor is called directly
            return CategoryResponseDataDto.CategoryDataDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                    children = children,
                    productIds = productIds
            )
        }
        // Otherwise the synthetic defaults constructor fills in the parameters named by the mask
        val localConstructor: Constructor<CategoryResponseDataDto.CategoryDataDto> =
                this.constructorRef ?: CategoryResponseDataDto.CategoryDataDto::class.java
                        .getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required fields are checked here as well, so a missing id throws before the constructor
        // is invoked; the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                children,
                productIds,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryResponseDataDto.CategoryDataDto?) {
        // A null value is rejected; callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including children and productIds when they are null, through
        // their nullable adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageId")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("children")
        nullableListOfCategoryDataDtoAdapter.toJson(writer, value.children)
        writer.name("productIds")
        nullableListOfStringAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }

    /**
     * 61 is 21 characters for the prefix, 39 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CategoryResponseDataDto.CategoryDataDto").append(')')
    }
}
