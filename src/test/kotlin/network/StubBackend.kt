package network

import java.io.File
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Runs stubs/StubServer.java on a free port for the tests (and the Firestore stand-in) and reads the OTPs from its log. */
class StubBackend(tokenSeconds: Int) {
    val url: String
    private val process: Process
    private val log: MutableList<String> = Collections.synchronizedList(ArrayList())

    init {
        val port = ServerSocket(0).use { it.localPort }
        url = "http://127.0.0.1:$port/"
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/StubServer.java", "$port", "$tokenSeconds")
            .redirectErrorStream(true)
            .start()
        val ready = CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine { line ->
                log.add(line)
                if ("listening" in line) ready.countDown()
            }
        }.apply { isDaemon = true }.start()
        check(ready.await(60, TimeUnit.SECONDS)) { "stub server did not start: $log" }
        // the Firestore stand-in reads its documents from this server
        System.setProperty("firestore.url", url)
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    }

    /** The last code the server "sent by SMS" to [phone]; its log line may arrive just after the answer. */
    fun lastOtp(phone: String): String {
        repeat(100) {
            synchronized(log) { log.lastOrNull { "SMS to $phone: your code is" in it } }?.let { return it.substringAfterLast(' ') }
            Thread.sleep(50)
        }
        error("no code sent to $phone")
    }

    /** Whether the server's log shows a line holding [text] (a request it answered, a rating it kept), waiting a little for it. */
    fun logged(text: String): Boolean {
        repeat(100) {
            if (synchronized(log) { log.any { text in it } }) return true
            Thread.sleep(50)
        }
        return false
    }

    /** How many lines of the server's log so far hold [text] (requests it answered, say). */
    fun count(text: String): Int = synchronized(log) { log.count { text in it } }

    /** Stops the server and waits until it is gone, so that no later request reaches it. */
    fun stop() {
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
    }
}
