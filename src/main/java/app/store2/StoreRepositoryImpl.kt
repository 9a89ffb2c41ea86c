/*
 * Combines a remote store API with a preferences-backed local cache to read and create store
 * records. getSnapshot rebuilds a Store from cached prefs without any network call. getStore and
 * createStore call the API and turn every outcome, including thrown HTTP and I/O failures, into a
 * Result that is either Success or Error with a message and integer code. isValid writes a Store
 * into the local cache and returns true. Within this class the cache is written only by isValid;
 * neither network call stores its result there, so getSnapshot returns null until prefs exist.
 */
package app.store2

import app.mapper.addressToPrefs
import app.mapper.prefsToAddress
import app.mapper.toStoreCreationRequest
import app.mapper.toStoreModel
import app.model2.Store
import app.prefs3.StorePrefsHolder
import app.prefs3.StorePrefsHolderImpl
import app.store.create.CreateStoreInput
import com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs.StorePrefs
import com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs.UserPrefs
import app.certificate.CertificateInfo
import app.store.OrderDataSource
import compose.runtime.ErrorMapper
import store.repository.StoreRepository
import store.repository.StoreRepositoryImpl as StoreRemoteDataSourceImpl
import result.Result
import retrofit2.HttpException
import java.io.IOException

class StoreRepositoryImpl(
    api: StoreRemoteDataSourceImpl,
    localSource: StorePrefsHolderImpl,
    private val errorParser: ErrorMapper,
) : OrderDataSource {
    /**
     * The constructor arguments are narrowed to their interfaces, so only StoreRepository and
     * StorePrefsHolder members are reachable below.
     */
    private val api: StoreRepository = api
    private val localSource: StorePrefsHolder = localSource

 override fun getSnapshot(): Store? {
        // Absent cached prefs yield null rather than a partly built Store.
        val prefsData =
            localSource.prefs ?: return null
        // Arguments are positional, so their order must match the Store constructor. The user id
        // is wrapped in CertificateInfo and the address prefs are converted back to an address.
        return with(prefsData) {
            Store(
                name,
                ownerName,
                phoneNumber,
                storeType,
                status,
                imageId,
                CertificateInfo(userPrefs.userId),
                prefsToAddress(
                    addressPrefs
                ),
                storeTypeValue
            )
        }
    }

    override suspend fun getStore(): Result<Store, String, Int> {
        return try {
            val response = api.fetchStore()
            if (response.isSuccessful) {
                // A successful response with a null body is still reported as an error, parsed
                // from errorBody().
                response.body()?.let {
                    Result.Success(
                        it.toStoreModel()
                    )
                } ?: errorParser.parseError(
                    response.errorBody()
                ).let {
                    Result.Error(
                        it.message,
                        it.code
                    )
                }
            } else {
                // Non-2xx responses take their message and code from the parsed error body, not
                // from the HTTP status.
                errorParser.parseError(
                    response.errorBody()
                ).let {
                    Result.Error(
                        it.message,
                        it.code
                    )
                }
            }
        } catch (e: HttpException) {
            Result.Error(
                e.message.toString(),
                e.code()
            )
        } catch (e: IOException) {
            // 100 is the code reported for I/O (connection) failures
            Result.Error(
                e.localizedMessage ?: "",
                100
            )
        }
    }

    /**
     * Follows the same response and exception handling as getStore, sending the input converted to
     * a creation request.
     */
    override suspend fun createStore(
        input: CreateStoreInput
    ): Result<Store, String, Int> {
        return try {
            val response = api.createStore(
                input.toStoreCreationRequest()
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.Success(
                        it.toStoreModel()
                    )
                } ?: errorParser.parseError(
                    response.errorBody()
                ).let {
                    Result.Error(
                        it.message,
                        it.code
                    )
                }
            } else {
                errorParser.parseError(
                    response.errorBody()
                ).let {
                    Result.Error(
                        it.message,
                        it.code
                    )
                }
            }
        } catch (e: HttpException) {
            Result.Error(
                e.message.toString(),
                e.code()
            )
        } catch (e: IOException) {
            // 100 is the code reported for I/O (connection) failures
            Result.Error(
                e.localizedMessage ?: "",
                100
            )
        }
    }

     /**
      * Saves the store into local prefs, rebuilding StorePrefs positionally with the user id
      * wrapped in UserPrefs and the address converted to prefs.
      */
     override fun isValid(store: Store): Boolean {
       localSource.savePrefs(
           StorePrefs(
               store.name,
               store.ownerName,
               store.phoneNumber,
               store.storeType,
               store.status,
               store.imageId,
               UserPrefs(
                   store.user.userId
               ),
               addressToPrefs(
                   store.address
               ),
               store.storeTypeValue
           )
       )
        // Returns true unconditionally once the save call returns.
        return true
    }
}
