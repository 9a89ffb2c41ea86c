package archive.model

// Data class for archive headings
data class ArchivedHeading(val archiveCategory: ArchiveCategory) : ArchiveListItem
