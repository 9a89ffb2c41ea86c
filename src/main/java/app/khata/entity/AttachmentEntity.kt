/*
 * Entity describing a stored file by its size, path, name and optional MIME type.
 */
package app.khata.entity

class AttachmentEntity(
    val fileSize: Long,
    val path: String,
    val name: String,
    type: String,
    val mimeType: String?
) : BaseEntity()
