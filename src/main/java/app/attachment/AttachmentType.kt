/*
 * Lists the attachment kinds; the Moshi annotation asks for no generated adapter.
 */
package app.attachment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AttachmentType{
    VOICENOTES, DATABASEBACKUP,TRANSACTIONIMAGES,DEFAULT
}
