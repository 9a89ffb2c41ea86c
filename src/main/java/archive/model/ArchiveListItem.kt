package archive.model

/** A row of the recycle bin list: an ArchivedHeading or an ArchivedItem. */
interface ArchiveListItem
