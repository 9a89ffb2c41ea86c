/*
 * Retrofit suspend calls for the signed-in user's account; none passes a user id. Each returns
 * Retrofit's Response, so an error status arrives as a Response with isSuccessful false rather
 * than as an exception, and only transport or parsing failures throw. Deleting, checking deletion
 * status and reactivating are separate calls, as are requesting a PIN OTP and validating it.
 */
package app.network

import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.talnevik.applock.pinlock.model.ValidatePinOtpRequest
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel
import com.tech.bazaar.talnevik.config.model.KhataConfig
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.model.DeleteAccountRequest
import com.tech.bazaar.talnevik.document.model.DocumentUploadResponse
import com.tech.bazaar.talnevik.profile.model.GetDeletionStatusResponseModel
import com.tech.bazaar.talnevik.profile.model.SaveRatingRequestModel
import com.tech.bazaar.talnevik.profile.model.UserProfile
import com.tech.bazaar.talnevik.profile.model.UserProfileRequestModel
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.model.VelrilioResponseModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The signed-in user's account on the core API: config and feature flags, profile and photo,
 * rating, account deletion, PIN-reset OTP and shop registration.
 */
interface ProfileApi {
    @GET("/v1/khata/config")
    suspend fun getKhataConfig(): Response<KhataConfig>

    /**
     * The body is a JSON object parsed into a map from each key to its UserConfig; an empty object
     * gives an empty map.
     */
    @GET("/v1/khata/features")
    suspend fun getKhataFeatures(): Response<Map<String, UserConfig>>

    @GET("/v1/profile")
    suspend fun getProfile(): Response<UserProfile>

    @PUT("/v1/profile")
    suspend fun updateKhataUserProfile(@Body request: UserProfileRequestModel): Response<UserProfile>

    /**
     * The image comes back as raw bytes in a ResponseBody, which the caller must read or close to
     * free the connection.
     */
    @GET("/v1/profile/image/{profileImageId}")
    suspend fun fetchImage(@Path("profileImageId") profileImageId: String): Response<ResponseBody>

    @Multipart
    @POST("/v1/profile/document")
    suspend fun postDocument(@Part image: MultipartBody.Part): Response<DocumentUploadResponse>

    @POST("/v1/profile/delete")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): Response<Unit>

    @GET("/v1/profile/delete/status")
    suspend fun getDeletionStatus(): Response<GetDeletionStatusResponseModel>

    @POST("/v1/profile/reactivate")
    suspend fun reactivateLanvonoAccount(): Response<Unit>

    @POST("/v1/rating")
    suspend fun submitRating(@Body request: SaveRatingRequestModel): Response<Unit>

    @POST("/v1/pin/otp")
    suspend fun generateOtp(@Body request: OtpRequestModel): Response<OtpResponseModel>

    /**
     * The body is a bare JSON boolean; a successful response with body false differs from an error
     * status, and callers must check both.
     */
    @POST("/v1/pin/otp/validate")
    suspend fun validateOtp(@Body request: ValidatePinOtpRequest): Response<Boolean>

    /**
     * Also a bare boolean body; body() is null when the response is not successful.
     */
    @GET("/v1/store/exist")
    suspend fun storeExist(): Response<Boolean>

    @POST("/v1/store")
    suspend fun createStore(@Body request: CreateStoreRequestModel): Response<VelrilioResponseModel>
}
