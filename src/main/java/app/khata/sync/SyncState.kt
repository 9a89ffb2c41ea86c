/*
 * Five sync states: synced, unsynced, syncing, fetching and expired, with no serialization
 * annotation.
 */
package app.khata.sync

enum class  SyncState  {
    SYNCED,
    UN_SYNCED,
    SYNCING ,
    FETCHING ,
    EXPIRED
}
