package app.net.transport;

import rpc.HeaderBlock;

/**
 * Operations a transport stream exposes: window size, priority, writing headers and data, flushing
 * and closing.
 */
public interface TransportStream {
    void setWindowSize(int size);

    void close();

    void setPriority(int priority);

    void writeHeaders(HeaderBlock headerBlock);

    void flush();

    void writeData(DataBuffer dataBuffer);
}
