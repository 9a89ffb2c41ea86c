package com.google.android.libraries.places.api.net

/** Stand-in for the Places SDK's client (see Places). */
interface PlacesClient
