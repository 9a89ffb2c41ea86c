package model

import com.tech.bazaar.topup.data.local.cache.AddressPrefs

/** The top-up store's address (id, coordinates, city and zone), as the top-up preferences keep it. */
typealias Store = AddressPrefs
