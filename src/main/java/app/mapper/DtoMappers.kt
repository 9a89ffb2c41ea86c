/*
 * Stateless mappers that translate between the app's input and model types, the remote request and
 * response DTOs, and the locally cached address prefs. Outbound functions turn domain inputs into
 * request DTOs for orders, product listings, cart refresh, store creation and addresses. Inbound
 * functions turn response DTOs into models. No state is shared and each call builds new objects,
 * so the functions can be called in any order. Address fields are copied in several places,
 * including inline in toStoreModel and toStoreCreationRequest, so a change to Address must be made
 * in each of them.
 */
package app.mapper

import app.address.Address
import app.address2.AddressInput
import app.model2.Store
import app.order.CreateOrderInput
import app.orders.model.Order
import app.product.GetProductByCategoryInput
import app.store.create.CreateStoreInput
import cart.model.RefreshCartInput
import cart2.RefreshCartOutput
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.address.response.AddressResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.cart.request.RefreshCartRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.cart.response.RefreshCartResponse
import com.calvetec.tech.obvalia.data.datasource.remote.category.response.CategoryResponseDataDto
import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.CreateOrderRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.CustomerOrderResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderDetailResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.request.ProductListingRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.response.ProductResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.response.StoreResponseDataDto
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import order.model.OrderDetailOutput
import product.Product
import app.certificate.CertificateInfo
import java.util.UUID

// AddressPrefs → Address
internal fun prefsToAddress(prefs: AddressPrefs): Address {
    // This mapper, responseToAddress and addressToPrefs copy the same nine fields one to one. A
    // field added to Address must be added to all three, or it is lost on a round trip through
    // prefs.
    return Address(
        id = prefs.id,
        address = prefs.address,
        latitude = prefs.latitude,
        longitude = prefs.longitude,
        city = prefs.city,
        zoneId = prefs.zoneId,
        cityId = prefs.cityId,
        townId = prefs.townId,
        ucId = prefs.ucId
    )
}

// AddressResponseDto → Address
internal fun responseToAddress(dto: AddressResponseDto): Address {
    // Used for addresses that come from the server; toStoreModel builds its Address with the same
    // nine assignments inline instead of calling this function.
    return Address(
        id = dto.id,
        address = dto.address,
        latitude = dto.latitude,
        longitude = dto.longitude,
        city = dto.city,
        zoneId = dto.zoneId,
        cityId = dto.cityId,
        townId = dto.townId,
        ucId = dto.ucId
    )
}

// Address → AddressPrefs
internal fun addressToPrefs(address: Address): AddressPrefs {
    // Inverse of prefsToAddress: mapping an Address to prefs and back gives the same nine field
    // values.
    return AddressPrefs(
        id = address.id,
        address = address.address,
        latitude = address.latitude,
        longitude = address.longitude,
        city = address.city,
        zoneId = address.zoneId,
        cityId = address.cityId,
        townId = address.townId,
        ucId = address.ucId
    )
}

/**
 * Recursive. Each child category goes through this same function, so the model tree has the same
 * shape and depth as the response. A null children list stays null rather than becoming empty, and
 * an empty list stays empty.
 */
internal fun categoryToModel(dto: CategoryResponseDataDto.CategoryDataDto): CategoryModel {
    return CategoryModel(
        id = dto.id,
        title = dto.title,
        imageId = dto.imageId,
        imageUrl = dto.imageUrl,
        enabled = dto.isEnabled,
        children = dto.children?.map { categoryToModel(it) },
        productIds = dto.productIds
    )
}

/**
 * Arguments are bound by position, so this call depends on AddressRequestDto's parameter order
 * being address, latitude, longitude, city; reordering that constructor could silently swap values
 * of the same type. The zone ids are not set here, unlike in toStoreCreationRequest.
 */
internal fun AddressInput.toAddressRequest() = AddressRequestDto(address, latitude, longitude, city)

/**
 * Builds the nested order request in one pass: customer data, one item DTO per input item, and the
 * order-level amounts and identifiers, which are passed through unchanged.
 */
internal fun CreateOrderInput.toCreateOrderRequest(): CreateOrderRequestDto {
    return CreateOrderRequestDto(
        customer = CreateOrderRequestDto.OrderCustomerDto(
            id = customer.id,
            storeName = customer.storeName,
            phone = customer.phone,
            shippingAddress = customer.shippingAddress,
            shippingAddressId = customer.shippingAddressId,
            zoneInfo = customer.zoneInfo?.let {
                // Reached only when the customer has zone info; otherwise the request's zoneInfo
                // is null.
                CreateOrderRequestDto.ZoneInfoDto(
                    cityId = it.cityId,
                    zoneId = it.zoneId,
                    townId = it.townId,
                    ucId = it.ucId
                )
            }
        ),
        items = items.map {
            // The items list keeps the input order. Each item's discount is copied into its own
            // nested DTO, which requires the input discount to be non-null.
            CreateOrderRequestDto.OrderItemDto(
                id = it.id,
                name = it.name,
                type = it.type,
                discountedPrice = it.discountedPrice,
                actualPrice = it.actualPrice,
                quantity = it.quantity,
                discount = CreateOrderRequestDto.OrderDiscountDetailDto(
                    value = it.discount.value,
                    type = it.discount.type,
                    reason = it.discount.reason
                ),
                variantId = it.variantId,
                uomSale = it.uomSale,
                promoId = it.promoId,
                brandId = it.brandId,
                categoryId = it.categoryId,
            )
        },
        channel = channel,
        userId = userId,
        deviceId = deviceId,
        promos = promos,
        walletAmount = walletAmount,
        creditAmount = creditAmount,
        planId = planId
    )
}

/**
 * Totals such as subTotal, discount and grandTotal are copied as the server sent them and are not
 * recomputed from the line items.
 */
internal fun OrderDetailResponseDto.toOrderDetail(): OrderDetailOutput {
    return OrderDetailOutput(
        orderNumber = orderNumber,
        status = status,
        fulfillmentStatus = fulfillmentStatus,
        subTotal = subTotal,
        discount = discount,
        grandTotal = grandTotal,
        shippingAddress = shippingAddress,
        createdDate = createdDate,
        orderItems = orderItemResponses.map {
            // One output item per entry in orderItemResponses, in the same order. Per-line totals
            // and discounts are likewise taken as given.
            OrderDetailOutput.OrderItemOutput(
                id = it.id,
                productId = it.productId,
                itemName = it.itemName,
                unitPrice = it.unitPrice,
                quantity = it.quantity,
                total = it.total,
                subTotal = it.subTotal,
                discount = it.discount,
                additionalDiscount = it.additionalDiscount,
                imageUrl = it.imageUrl
            )
        },
        referenceNumber = referenceNumber
    )
}

/**
 * Flat copy of the order summary fields; nothing is derived or defaulted.
 */
internal fun CustomerOrderResponseDto.toCustomerOrder(): Order {
    return Order(
        id = id,
        orderNumber = orderNumber,
        referenceNumber = referenceNumber,
        date = date,
        total = total,
        itemCount = itemCount,
        status = status,
        walletAmount = walletAmount,
        pinCode = pinCode,
        expectedDeliveryAt = expectedDeliveryAt
    )
}

/**
 * The three prices pass through toLong(). If the DTO holds them as floating point, the fraction is
 * truncated toward zero, so 149.99 becomes 149.
 */
internal fun ProductResponseDto.toProductModel(): Product {
    // categoryId is not parsed. UUID.nameUUIDFromBytes hashes the string's bytes into a name-based
    // UUID, so the same string always yields the same UUID. The result differs from
    // UUID.fromString of that string even when the string is already a UUID, and it cannot be
    // turned back into the string. Any lookup by category must use the same derivation.
    return Product(
        id = id,
        title = title,
        variantId = variantId,
        vendor = vendor,
        sku = sku,
        description = description,
        actualPrice = actualPrice.toLong(),
        discountedPrice = discountedPrice.toLong(),
        retailPrice = retailPrice.toLong(),
        uomSale = uomSale,
        imageUrl = imageUrl,
        availableStock = availableStock,
        category = category,
        categoryStatus = categoryStatus,
        inventoryStatus = inventoryStatus,
        categoryId = UUID.nameUUIDFromBytes(categoryId.toByteArray()),
        salesTaxId = salesTaxId,
        purchaseTaxId = purchaseTaxId,
        brandId = brandId,
        promoId = promoId,
    )
}

/**
 * Pagination values and zone info are copied straight from the input; zoneInfo is read without a
 * null check, so it must be present.
 */
internal fun GetProductByCategoryInput.toProductListingRequest(): ProductListingRequestDto {
    // ZoneInfoDto is built by position in the order cityId, zoneId, townId, ucId, which must match
    // that constructor. The cart request below passes its zone fields by name.
    return ProductListingRequestDto(
        paginationDetails = PaginationRequestDto(
            page = paginationInput.page,
            size = paginationInput.size,
            searchKey = paginationInput.searchKey
        ),
        zoneInfo = ProductListingRequestDto.ZoneInfoDto(
            zoneInfo.cityId,
            zoneInfo.zoneId,
            zoneInfo.townId,
            zoneInfo.ucId
        )
    )
}

/**
 * Each inventory entry's id becomes productId. From the nested delivery object only deliveryTime
 * is kept.
 */
internal fun RefreshCartResponse.toCartModel(): RefreshCartOutput {
    return RefreshCartOutput(
        productInventoryList = productInventoryList.map {
            // One output per inventory entry, in response order, carrying the server's new prices
            // and stock for comparison with the cart.
            RefreshCartOutput.RefreshProductOutput(
                productId = it.id,
                availableStock = it.availableStock,
                inventoryStatus = it.inventoryStatus,
                newDiscountedPrice = it.newDiscountedPrice,
                newActualPrice = it.newActualPrice,
            )
        },
        deliveryDateTime = deliveryDateResponseDto.deliveryTime,
        minimumOrderValue = minimumOrderValue
    )
}

/**
 * customerDetails and its zoneInfo are read without null checks, so both must be set before the
 * cart can be refreshed.
 */
internal fun RefreshCartInput.toRefreshCartRequest(): RefreshCartRequestDto {
    return RefreshCartRequestDto(
        products = products.map {
            // Each product carries the prices and bookedAt value the cart currently holds, passed
            // through unchanged.
            RefreshCartRequestDto.ProductDetailsDto(
                id = it.id,
                discountedPrice = it.discountedPrice,
                actualPrice = it.actualPrice,
                retailPrice = it.retailPrice,
                quantity = it.quantity,
                bookedAt = it.bookedAt,
                promoId = it.promoId,
            )
        },
        customerDetails = RefreshCartRequestDto.CustomerDetailsDto(
            id = customerDetails.id,
            zoneInfo = RefreshCartRequestDto.ZoneInfoDto(
                zoneId = customerDetails.zoneInfo.zoneId,
                cityId = customerDetails.zoneInfo.cityId,
                townId = customerDetails.zoneInfo.townId,
                ucId = customerDetails.zoneInfo.ucId
            )
        )
    )
}

/**
 * When userResponseDto is null, user becomes a CertificateInfo with an empty userId, so Store.user
 * itself is never null.
 */
internal fun StoreResponseDataDto.toStoreModel(): Store {
    return Store(
        name = name,
        ownerName = ownerName,
        phoneNumber = phoneNumber,
        storeType = storeType,
        status = status,
        imageId = imageId,
        user = userResponseDto?.let { CertificateInfo(userId = it.userId) }
            ?: CertificateInfo(userId = ""),
        address = addressResponseDto.let {
            // Same nine-field copy as responseToAddress, written inline. addressResponseDto is
            // used without a null check, so a store response must include an address.
            Address(
                id = it.id,
                address = it.address,
                latitude = it.latitude,
                longitude = it.longitude,
                city = it.city,
                zoneId = it.zoneId,
                cityId = it.cityId,
                townId = it.townId,
                ucId = it.ucId
            )
        },
        storeTypeValue = storeTypeValue
    )
}

/**
 * A null addressInput gives a null addressRequestDto. The user is always sent, wrapped in its own
 * DTO.
 */
internal fun CreateStoreInput.toStoreCreationRequest(): StoreCreationRequestDto {
    return StoreCreationRequestDto(
        name = name,
        ownerName = ownerName,
        phoneNumber = phoneNumber,
        storeType = storeType,
        userRequestDto = StoreCreationRequestDto.UserRequestDto(userId = userInput.userId),
        addressRequestDto = addressInput?.let {
            // Named arguments carry the zone ids that toAddressRequest does not send. No id is
            // passed, since the request describes an address to be created.
            AddressRequestDto(
                address = it.address,
                latitude = it.latitude,
                longitude = it.longitude,
                city = it.city,
                zoneId = it.zoneId,
                cityId = it.cityId,
                townId = it.townId,
                ucId = it.ucId
            )
        },
        storeTypeValue = storeTypeValue
    )
}
