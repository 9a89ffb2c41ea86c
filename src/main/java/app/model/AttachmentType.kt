/*
 * Lists attachment kinds, each paired with a MIME type pattern.
 */
package app.model

enum class AttachmentType(val  mimeType: String) {
    PHOTO("image/*"),
    CASHBOOK_PHOTO("image/*"),
    CUSTOMER_PHOTO("image/*"),
    USER_PHOTO("image/*"),
    VOICE_NOTE("audio/mpeg")
}
