package app.state

import app.address.Address
import app.zone.ZoneInfoInput

object StateUtils {
    /** The zone an address lies in, or null while the address has no zone ids yet. */
    fun toZoneInput(address: Address): ZoneInfoInput? {
        return ZoneInfoInput(
            address.cityId ?: return null,
            address.zoneId ?: return null,
            address.townId ?: return null,
            address.ucId ?: return null,
        )
    }
}
