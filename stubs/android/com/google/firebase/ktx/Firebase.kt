// Stand-in for Firebase's KTX entry point, which the registry does not serve: the receiver that
// the Firebase extension properties (such as dynamicLinks) hang on.
package com.google.firebase.ktx

object Firebase
