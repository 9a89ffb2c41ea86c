package app.model

/** The entities' ACTIVE/ARCHIVED state: one enum, named Status by the entities and Status2 by the DAO code. */
typealias Status = Status2
