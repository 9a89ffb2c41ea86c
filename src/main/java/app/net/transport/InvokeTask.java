/*
 * Transport task, queued on the given scheduler, whose work is a single call to the stream
 * invoker's invoke method.
 */
package app.net.transport;

import rpc.Scheduler;

public final class InvokeTask extends TransportTask {
    public final Invoker delegate;

    public InvokeTask(ClientTransport.Stream.InvokerImpl invokerImpl,
                      Scheduler scheduler) {
        super(scheduler);
        this.delegate = invokerImpl;
    }

    @Override
    public final void doWork() {
        this.delegate.invoke();
    }
}
