package archive.model

/**
 * Archive age buckets; ArchivedItem defaults to ONE_DAY.
 */
enum class ArchiveCategory {
    ONE_DAY,          // 24 hours
    FIFTEEN_DAYS,     // 15 days
    THIRTY_DAYS       // 30 days
}
