/*
 * Queues the transport's shared cleanup task for a stream, but does nothing once the transport has
 * a go-away status.
 */
package app.net.transport;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingCleanupRunnable implements Runnable {
    public final ClientTransport.Stream stream;

    public PendingCleanupRunnable(ClientTransport.Stream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        ClientTransport.Stream stream2 = this.stream;
        if (stream2.transport.goAwayStatus == null) {
            AtomicReference pendingCleanup = stream2.pendingCleanup;
            // Clears the pending-cleanup slot only while it still holds the sentinel. Any other
            // value found there is left in place.
            if (pendingCleanup.get() == ClientTransport.PENDING_SENTINEL) {
                pendingCleanup.set(null);
            }
            stream2.transport.serializingExecutor.execute(ClientTransport.CLEANUP_TASK);
        }
    }
}
