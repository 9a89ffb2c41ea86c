package app.keydata

/**
 * The host activity's hand-over of key data between screens: a screen that returns a value puts it
 * under "key_data" on the previous back-stack entry; the screen shown again observes it and reads it
 * as its screen name.
 */
interface KeyDataProvider {
    fun observeKeyData()
    fun getScreenName(): String
}
