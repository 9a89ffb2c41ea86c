/*
 * Serves the store from a data source, reading and writing the local copy directly and calling the
 * remote side for create and fetch. loadStore prefers the local copy and falls back to fetchStore.
 * createStore builds owner details from the session user before sending a creation request. Both
 * remote calls share one pattern: a successful response with a body is mapped with StoreMapper,
 * any other response is parsed by the error parser, and thrown exceptions become NoConnectivity or
 * Failure.
 */
package app.store.repository

import com.tech.bazaar.common.network.NoConnectivityException
import app.prefs.KhataSessionManager
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import datasource.StoreDataSource
import compose.runtime.ErrorMapper
import mapper.StoreMapper
import model.Store
import model.StoreDetails
import model.StoreOwner
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto as CreateStoreRequest
import network.Result

class StoreRepositoryImpl(
    private val dataSource: StoreDataSource,
    private val sessionStore: KhataSessionManager,
    private val errorParser: ErrorMapper
) : StoreRepository {
    override fun getCurrentStore(): StoreDetails? = dataSource.getStore()

    /**
     * The network is reached only when no local store exists; a present local copy is returned as
     * Success without any fetch.
     */
    override suspend fun loadStore(): Result<StoreDetails> {
        return getCurrentStore()?.let { Result.Success(it) }
            ?: fetchStore()
    }

    override fun saveStore(store: StoreDetails) {
        dataSource.save(store)
    }

    override suspend fun createStore(
        address: String,
        city: String,
        lat: Double,
        lng: Double
    ): Result<StoreDetails> {
        // With no session user, owner is null and every derived field falls back to an empty
        // string, yet the request is still sent.
        val user = sessionStore.khataUser
        // The full name joins first and last with a space and trims it, so a first name alone
        // loses the trailing space and two null names give a blank string.
        val owner = user?.let {
            StoreOwner(
                id = it.userId,
                name = "${it.firstName ?: ""} ${it.lastName ?: ""}".trim(),
                phone = it.phone,
                storeName = it.storeName
            )
        }
        // Blank names fall back to the phone number, a blank store name to the owner's name.
        val name = (owner?.name ?: "").takeIf { it.isNotBlank() } ?: owner?.phone ?: ""
        val storeName = (owner?.storeName ?: "").takeIf { it.isNotBlank() } ?: name
        return try {
            // storeType is fixed for every request, and the coordinates, address and city go into
            // the nested address request.
            val response = dataSource.create(
                CreateStoreRequest(
                    name = storeName,
                    ownerName = name,
                    phoneNumber = owner?.phone ?: "",
                    storeType = "KIRYANA",
                    userRequestDto = CreateStoreRequest.UserRequestDto(userId = owner?.id ?: ""),
                    addressRequestDto = AddressRequestDto(
                        latitude = lat,
                        longitude = lng,
                        address = address,
                        city = city
                    )
                )
            )
            val body = response.body()
            // Success needs both isSuccessful and a non-null body; a successful response with no
            // body takes the error branch and its error body is parsed.
            if (response.isSuccessful && body != null) {
                Result.Success(StoreMapper.toStore(body))
            } else {
                val err = errorParser.parse(response.errorBody())
                Result.Failure(
                    message = err.message,
                    code = err.code
                )
            }
        } catch (e: Exception) {
            // Loss of connectivity is reported as its own result; any other exception becomes a
            // Failure whose message is empty when the exception has no localized message.
            if (e is NoConnectivityException)
                Result.NoConnectivity()
            else
                Result.Failure(message = e.localizedMessage ?: "")
        }
    }

    /**
     * Uses the same response and exception handling as createStore.
     */
    override suspend fun fetchStore(): Result<StoreDetails> {
        return try {
            val response = dataSource.fetch()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(StoreMapper.toStore(body))
            } else {
                val err = errorParser.parse(response.errorBody())
                Result.Failure(
                    message = err.message,
                    code = err.code
                )
            }
        } catch (e: Exception) {
            if (e is NoConnectivityException)
                Result.NoConnectivity()
            else
                Result.Failure(message = e.localizedMessage ?: "")
        }
    }

    /**
     * This only has an effect when a local store exists: the listener is set on that object, which
     * is then saved again; otherwise the call does nothing.
     */
    override fun setStoreListener(listener: Store) {
        getCurrentStore()?.let { prev ->
            prev.listener = listener
            saveStore(prev)
        }
    }
}
