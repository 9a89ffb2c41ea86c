package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Cloud Firestore (its SDK and servers are not part of this build). It behaves as a
 * client that is offline with an empty cache: every document read fails with UNAVAILABLE, so the
 * app keeps the values it already has in its preferences.
 */
class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")
}

class DocumentReference internal constructor(val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.forException(
        FirebaseFirestoreException("Failed to get document $path because the client is offline.")
    )
}

class FirebaseFirestoreException(message: String) : Exception(message)

/**
 * A document's fields; the offline stand-in never produces one.
 */
class DocumentSnapshot internal constructor(private val data: Map<String, Any?>) {
    fun exists(): Boolean = true

    fun getData(): Map<String, Any?> = data

    fun get(field: String): Any? = data[field]

    fun <T> get(field: String, valueType: Class<T>): T? = valueType.cast(data[field])
}
