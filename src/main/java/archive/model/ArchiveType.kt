package archive.model

// Types of entities that can be archived
enum class ArchiveType {
    /**
     * Every ArchivedItem has one of these types and always carries a businessId.
     */
    CUSTOMER,
    CREDIT,
    DEBIT,
    IN,
    OUT,
    BUSINESS
}
