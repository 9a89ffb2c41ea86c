package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Stand-in for Cloud Firestore (its SDK and servers are not part of this build). Documents are
 * read from the stand-in backend (stubs/StubServer.java, GET v1/firestore/<collection>/<document>)
 * at the address the system property `firestore.url` names; the tests and the start command set
 * it to the backend on this machine. Without it the client behaves as one that is offline with an
 * empty cache: every read fails with UNAVAILABLE, so the app keeps the values it already has.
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
    /** Off the main thread, as the SDK reads; its listeners are called on the main thread. */
    fun get(): Task<DocumentSnapshot> {
        val server = System.getProperty("firestore.url")
            ?: return Tasks.forException(FirebaseFirestoreException("Failed to get document $path because the client is offline."))
        return Tasks.call(reads) {
            val connection = URL(server.trimEnd('/') + "/v1/firestore/" + path).openConnection() as HttpURLConnection
            try {
                when (connection.responseCode) {
                    200 -> JSONObject(connection.inputStream.bufferedReader().readText()).let { json ->
                        DocumentSnapshot(json.keys().asSequence().associateWith { key ->
                            // an array field reads as a List, as the SDK gives it
                            json.opt(key).takeIf { it != JSONObject.NULL }.let { if (it is JSONArray) List(it.length()) { i -> it.get(i) } else it }
                        }, true)
                    }
                    404 -> DocumentSnapshot(emptyMap(), false)
                    else -> throw FirebaseFirestoreException("Failed to get document $path: ${connection.responseCode}")
                }
            } finally {
                connection.disconnect()
            }
        }
    }

    private companion object {
        val reads = Executors.newSingleThreadExecutor()
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** A document's fields; a document that does not exist has none. */
class DocumentSnapshot internal constructor(private val data: Map<String, Any?>, private val exists: Boolean) {
    fun exists(): Boolean = exists

    fun getData(): Map<String, Any?> = data

    fun get(field: String): Any? = data[field]

    fun <T> get(field: String, valueType: Class<T>): T? = valueType.cast(data[field])
}
