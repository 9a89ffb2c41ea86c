package archive.model

import app.khata.entity.PartyType
import java.util.Date

// Data class for different types of archived items
data class ArchivedItem(
    val icon: Int,
    val customerName: String? = "",
    val amount: Double? = 0.0,
    val businessName: String,
    val titleColor: Int,
    val lastUpdated: Date,
    val archiveType: ArchiveType,
    val referenceId: String,
    val businessId: String,
    val customerId: String? = null,
    val isBusinessActive: Boolean = true,
    val isCustomerActive: Boolean = true,
    val transactionAt: Date = Date(),
    var archiveCategory: ArchiveCategory = ArchiveCategory.ONE_DAY,
    val customerType: PartyType? = null
) : ArchiveListItem
