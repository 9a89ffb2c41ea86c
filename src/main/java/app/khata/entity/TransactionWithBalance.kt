package app.khata.entity

import com.tech.bazaar.talnevik.room.entity.KhataTransaction

/**
 * Wraps the room KhataTransaction type, not this package's LanvonoTransaction, together with a
 * balance.
 */
data class TransactionWithBalance(
    val balance: Double,
    val khataTransaction: KhataTransaction
)
