package app.platform

/**
 * The shared-preference manager handed to UserPreferences and its subclasses along with the
 * application; UserPreferences passes it on when it builds the encrypted preferences.
 */
class CollectionUtils
