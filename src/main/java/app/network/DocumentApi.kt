/*
 * Two Retrofit suspend calls under /v1/document, keyed by the AttachmentType path segment (written
 * from the enum's toString): a multipart upload answered with DocumentUploadResponse, and a
 * download of raw bytes.
 */
package app.network

import app.attachment.AttachmentType
import com.tech.bazaar.talnevik.document.model.DocumentUploadResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** Attachments (entry images, voice notes, database backups) uploaded and downloaded by type. */
interface DocumentApi {
    @Multipart
    @POST("/v1/document/{type}")
    suspend fun uploadFile(@Path("type") type: AttachmentType, @Part document: MultipartBody.Part): Response<DocumentUploadResponse>

    /**
     * Retrofit encodes path as one segment, so any slashes in it are escaped.
     */
    @GET("/v1/document/{type}/{path}")
    suspend fun downloadAttachment(@Path("type") type: AttachmentType, @Path("path") path: String): Response<ResponseBody>
}
