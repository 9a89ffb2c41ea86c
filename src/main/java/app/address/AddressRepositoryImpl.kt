/*
 * Keeps the shop's address and its editable flag in CartPrefs and copies each write into the user
 * preferences. It also sends new addresses to the store's update-address call. getAddress and
 * isEditable read CartPrefs only. saveEditable and validateAddress write CartPrefs first and then
 * the same value to the user preferences, so both hold the same data. createAddress maps a
 * successful body to an Address and turns an error body or a thrown exception into Result.Error.
 */
package app.address

import app.address2.AddressInput
import app.mapper.addressToPrefs
import app.mapper.prefsToAddress
import app.mapper.responseToAddress
import app.mapper.toAddressRequest
import app.prefs2.CartPrefs
import app.prefs2.SaveAddressEditable
import app.prefs2.SaveUserAddress
import compose.runtime.ErrorMapper
import mart.api.KhataMartApi
import preferences.editAndApply
import preferences.UserPreferences
import result.Result
import retrofit2.HttpException
import java.io.IOException

/**
 * Keeps the address in the shop's preferences ("user_current_address", "is_user_address_editable")
 * and changes the store's address through the update-address call.
 */
class AddressRepositoryImpl(
    private val prefs: CartPrefs,
    private val api: KhataMartApi,
    private val errorMapper: ErrorMapper,
) : AddressRepository {

    /**
     * This is null when no address has been saved; otherwise prefsToAddress maps the stored form
     * back.
     */
    override fun getAddress(): Address? = prefs.address?.let { prefsToAddress(it) }

    override fun isEditable(): Boolean = prefs.addressEditable

    override fun saveEditable(editable: Boolean) {
        prefs.addressEditable = editable
        UserPreferences.userPreferences.editAndApply(SaveAddressEditable(editable))
    }

    /** KhataMartApi has no call for this, so the flag kept on the device decides. */
    override suspend fun checkAddressEditable(): Result<Boolean, String, Int> = Result.Success(prefs.addressEditable)

    override suspend fun validateAddress(address: Address): Boolean {
        val addressPrefs = addressToPrefs(address)
        prefs.address = addressPrefs
        UserPreferences.userPreferences.editAndApply(SaveUserAddress(prefs, addressPrefs))
        // No check is made here: the address is saved and true is returned in every case.
        return true
    }

    override suspend fun createAddress(input: AddressInput): Result<Address, String, Int> =
        try {
            val response = api.updateStoreAddress(input.toAddressRequest())
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(responseToAddress(body))
            } else {
                val error = errorMapper.parseError(response.errorBody())
                Result.Error(error.message, error.code)
            }
        } catch (e: HttpException) {
            // An HttpException carries the HTTP status, which becomes the error code; an
            // IOException gets the fixed code 100 instead.
            Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            Result.Error(e.localizedMessage ?: "", 100)
        }
}
