// Stand-in for Firebase Dynamic Links, which the registry does not serve: builds the long form of
// a dynamic link on the device (the domain prefix with the deep link and the Android package as
// its "link" and "apn" parameters), which needs no server.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.firebase.ktx.Firebase

class FirebaseDynamicLinks internal constructor()

class DynamicLink internal constructor(val uri: Uri)

class DynamicLinkBuilder internal constructor() {
    var link: Uri? = null
    var domainUriPrefix: String = ""
    internal var androidPackage: String? = null

    internal fun build(): DynamicLink {
        val builder = Uri.parse(domainUriPrefix).buildUpon()
        link?.let { builder.appendQueryParameter("link", it.toString()) }
        androidPackage?.let { builder.appendQueryParameter("apn", it) }
        return DynamicLink(builder.build())
    }
}

/** The Android app that opens the link. */
class AndroidParameters internal constructor()

val Firebase.dynamicLinks: FirebaseDynamicLinks get() = FirebaseDynamicLinks()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLinkBuilder.() -> Unit): DynamicLink =
    DynamicLinkBuilder().apply(init).build()

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParameters.() -> Unit) {
    AndroidParameters().init()
    androidPackage = packageName
}
