package app.talnevik.hilt

/** What runs once the user has been logged out. */
typealias LogoutAction = () -> Unit
