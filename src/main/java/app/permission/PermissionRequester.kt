package app.permission

/** Asks for the permissions a screen needs; the answer goes to the callbacks it was made with. */
fun interface PermissionRequester {
    fun requestPermission()
}
