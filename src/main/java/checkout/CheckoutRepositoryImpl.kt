/*
 * Implements CheckoutRepository by handing cart reads, store creation and validation to the
 * injected StoreRepositoryImpl, used as an OrderDataSource. submitOrder reads certificate info
 * from the ProductStoreProvider. It merges that info with the caller's address into a
 * CreateStoreInput.
 */
package checkout

import app.adapter.CertificateInfoMapper
import app.address2.AddressInput
import app.store.OrderDataSource
import app.store.create.CreateStoreInput
import app.model2.Store
import app.store2.StoreRepositoryImpl
import provider.ProductStoreProvider
import result.Result

class CheckoutRepositoryImpl(
    storeRepository: StoreRepositoryImpl,
    certificateInfoMapper: CertificateInfoMapper
) : CheckoutRepository {

    /**
     * Both properties hold the constructor arguments typed as narrower interfaces; no new objects
     * are created.
     */
    private val orders: OrderDataSource = storeRepository
    private val storeProvider: ProductStoreProvider = certificateInfoMapper

    override fun getCart(): Store? = orders.getSnapshot()

    override suspend fun fetchCartResult(): Result<Store, String, Int> =
        orders.getStore()

    override suspend fun submitOrder(
        address: String,
        city: String,
        latitude: Double,
        longitude: Double,
    ): Result<Store, String, Int> {
        // May be null; every field read from it below then becomes an empty string.
        val certificateInfo = storeProvider.getStore()

        // Missing values become an empty string.
        val nameSrc = certificateInfo?.name.orEmpty().ifBlank { certificateInfo?.phone.orEmpty() }
        // Example: blank name and phone "555" give nameSrc "555". A blank storeName then makes the
        // store name "555" too.
        val storeCode = certificateInfo?.storeName.orEmpty()
        // A null storeType gives an empty string, so nameSrc is used for a missing or blank
        // storeType.
        val nameSrcTwo = if (storeCode.isBlank()) nameSrc else storeCode

        // ownerName always takes nameSrc. With null certificateInfo, every non-address field is
        // empty.
        val createStoreInput = CreateStoreInput(
            name = nameSrcTwo,
            ownerName = nameSrc,
            phoneNumber = certificateInfo?.phone.orEmpty(),
            userInput = CreateStoreInput.UserInput(userId = certificateInfo?.userId.orEmpty()),
            addressInput = AddressInput(
                address = address,
                latitude = latitude,
                longitude = longitude,
                city = city,
            )
        )
        return orders.createStore(createStoreInput)
    }

    override suspend fun validateCart(cart: Store): Boolean =
        orders.isValid(cart)
}
