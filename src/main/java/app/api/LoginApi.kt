/*
 * Declares the Retrofit endpoints for sign-in and sign-up. Each is a suspend call that returns the
 * raw Response, so callers check success and the body themselves. The paths begin with a slash, so
 * Retrofit resolves them against the base URL's host root. The two generateOtp overloads differ
 * only by body type: an OtpRequestModel goes to the plain OTP endpoint, and an MfaSessionCreateDto
 * opens an MFA session.
 */
package app.api

import com.tech.bazaar.common.model.LoginResponse
import com.tech.bazaar.talnevik.auth.model.FallbackRequest
import com.tech.bazaar.talnevik.auth.model.LoginRequestModel
import com.tech.bazaar.talnevik.auth.model.MfaInputDto
import com.tech.bazaar.talnevik.auth.model.MfaSessionCreateDto
import com.tech.bazaar.talnevik.auth.model.MfaSessionResponseDto
import com.tech.bazaar.talnevik.auth.model.MfaTokenModel
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel
import com.tech.bazaar.talnevik.auth.model.OtpValidateResponseModel
import com.tech.bazaar.talnevik.auth.model.SignUpRequestModel
import com.tech.bazaar.talnevik.auth.model.ValidateOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Sign-in and sign-up on the core API: account check, OTPs, password login and sign-up. */
interface LoginApi {
    /**
     * The phone number goes into the URL path rather than a body, and the answer is a bare
     * boolean.
     */
    @GET("/v1/auth/customer/exists/{phoneNumber}")
    suspend fun checkCustomerBookExists(@Path("phoneNumber") phoneNumber: String): Response<Boolean>

    @POST("/v1/auth/otp")
    suspend fun generateOtp(@Body request: OtpRequestModel): Response<OtpResponseModel>

    @POST("/v1/auth/mfa/session")
    suspend fun generateOtp(@Body request: MfaSessionCreateDto): Response<MfaSessionResponseDto>

    /**
     * The fallback returns an MfaTokenModel, not a login. Only mfaValidateLogin below turns MFA
     * input into a LoginResponse.
     */
    @POST("/v1/auth/mfa/fallback")
    suspend fun sendFallback(@Body request: FallbackRequest): Response<MfaTokenModel>

    @POST("/v1/auth/mfa/login")
    suspend fun mfaValidateLogin(@Body request: MfaInputDto): Response<LoginResponse>

    @POST("/v1/auth/otp/test/validate")
    suspend fun validateTestLoginOtp(@Body validateOtpRequest: ValidateOtpRequest): Response<LoginResponse>

    /**
     * Unlike the test validate above, which answers with a LoginResponse, this call answers with
     * an OtpValidateResponseModel.
     */
    @POST("/v1/auth/otp/validate")
    suspend fun validateSignUpOtp(@Body validateOtpRequest: ValidateOtpRequest): Response<OtpValidateResponseModel>

    @POST("/v1/auth/signup")
    suspend fun signUp(@Body request: SignUpRequestModel): Response<LoginResponse>

    @POST("/v1/auth/login")
    suspend fun login(@Body request: LoginRequestModel): Response<LoginResponse>
}
