package app.mart

/**
 * The settings object the DI creates for each AuthViewModel (`new MartModule()`); the view model
 * keeps it and calls nothing on it.
 */
class MartModule
