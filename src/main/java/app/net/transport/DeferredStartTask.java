/*
 * Transport task that starts an RPC call when the context's scheduler runs it, handing the start
 * listener a fresh CallContext and the saved header list.
 */
package app.net.transport;

import rpc.CallContext;
import rpc.HeaderList;
import rpc.RpcCall;

public final class DeferredStartTask extends TransportTask {
    public final RpcCall.StartListener listener;
    public final HeaderList metadata;

    public DeferredStartTask(ClientTransport.Context context, RpcCall.StartListener startListener, HeaderList headerList) {
        super(context.scheduler);
        this.listener = startListener;
        this.metadata = headerList;
    }

    @Override
    public final void doWork() {
        CallContext callContext = new CallContext();
        this.listener.start(callContext, this.metadata);
    }
}
