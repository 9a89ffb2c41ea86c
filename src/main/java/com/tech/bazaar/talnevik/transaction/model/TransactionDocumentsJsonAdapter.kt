/*
 * Reads and writes TransactionDocuments as JSON for Moshi. fromJson matches each name to an option
 * index and clears a mask bit for each optional field it sees. It then calls the normal
 * constructor when all of them were present, or otherwise the synthetic defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes all four names in
 * order.
 */
package com.tech.bazaar.talnevik.transaction.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionDocumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionDocuments>() {

    /**
     * The index order here sets the fromJson branches: 0 id, 1 path, 2 mimeType, 3 documentType.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "path", "mimeType", "documentType")

    val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Also used for mimeType and documentType, since all three are nullable strings.
     */
    val pathAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "path"
    )

    @Volatile
    var constructorRef: Constructor<TransactionDocuments>? = null

    override fun fromJson(reader: JsonReader): TransactionDocuments {
        var id: String? = null
        var path: String? = null
        var mimeType : String? = null
        var documentType : String? = null

        // All bits start set; bit 0 for id is never cleared.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails at once.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    path = pathAdapter.fromJson(reader)
                    // An explicit null still clears the bit, because the field was present.
                    _mask = _mask and 2.inv()
                }
                2 ->{
                    mimeType = pathAdapter.fromJson(reader)
                    _mask = _mask and 4.inv()
                }
                3 ->{
                    documentType = pathAdapter.fromJson(reader)
                    _mask = _mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults are needed
        if (_mask == -15) {
            return TransactionDocuments(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                path = path,
                mimeType = mimeType,
                documentType = documentType
            )
        } else {
            // Unread properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: TransactionDocuments::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set mask bits tell this constructor which arguments get defaults. For example, with
            // only path read the mask is -3, so mimeType and documentType become null. The last
            // null fills the marker parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                path,
                mimeType,
                documentType,_mask,null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionDocuments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("path")
        pathAdapter.toJson(writer, value.path)
        writer.name("mimeType")
        pathAdapter.toJson(writer, value.mimeType)
        writer.name("documentType")
        pathAdapter.toJson(writer, value.documentType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionDocuments)"
}
