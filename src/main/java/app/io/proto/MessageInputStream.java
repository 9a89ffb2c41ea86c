/*
 * Exposes a protobuf message as an InputStream that encodes it only when bytes are needed. While
 * message is set, available and c use the count from its a() without producing bytes. The first
 * read either encodes straight into the caller's array when it has room for the whole message, or
 * converts the message into a ByteArrayInputStream buffer that later reads consume. Once message
 * is cleared it is never set again, so the stream only moves from message to buffer to empty.
 */
package app.io.proto;

import app.platform.w_2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.n_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.z0_2;

import d20.a0_2;
import d20.p_2;

import app.io.proto.b_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class MessageInputStream extends InputStream implements p_2, a0_2 {
    /**
     * Holds the encoded bytes after the message has been converted. It is null before that, and
     * again after c drains it.
     */
    public ByteArrayInputStream buffer;
    /**
     * Pending message. It is set to null as soon as it is written out or converted to bytes.
     */
    public q0_2 message;
    public final z0_2<?> parser;

    public MessageInputStream(q0_2 message, z0_2<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        q0_2 current = this.message;
        if (current != null) {
            return current.a();
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public final int c(OutputStream outputStream) throws IOException {
        int size;
        q0_2 current = this.message;
        if (current != null) {
            size = current.a();
            this.message.writeTo(outputStream);
            this.message = null;
        } else {
            InputStream inputStream = this.buffer;
            if (inputStream != null) {
                n_2 shared = b_2.a;
                w_2.y(outputStream, "outputStream cannot be null!");
                byte[] chunk = new byte[8192];
                long total = 0;
                while (true) {
                    int read = inputStream.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(chunk, 0, read);
                    total += read;
                }
                // The total counts only the bytes copied in this call, which is less than the
                // buffer's full length if earlier reads consumed part of it.
                int written = (int) total;
                this.buffer = null;
                return written;
            }
            size = 0;
        }
        return size;
    }

    @Override
    public final int read() {
        q0_2 current = this.message;
        if (current != null) {
            // A single-byte read cannot be served from the message directly. The whole message is
            // therefore encoded into the buffer once, and later reads continue from that buffer.
            this.buffer = new ByteArrayInputStream(current.g());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        q0_2 current = this.message;
        if (current != null) {
            int size = current.a();
            // An empty message ends the stream at once, returning -1 and clearing both sources.
            if (size == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            } else if (length >= size) {
                Logger logger = CodedOutputStream.I;
                CodedOutputStream.b_2 encoder = new CodedOutputStream.b_2(bytes, offset, size);
                this.message.i(encoder);
                if (encoder.A2() == 0) {
                    this.message = null;
                    this.buffer = null;
                    return size;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            } else {
                // A smaller array, e.g. length 10 for a size of 40, falls back to the buffer,
                // which hands out the bytes across several calls.
                this.buffer = new ByteArrayInputStream(this.message.g());
                this.message = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bytes, offset, length);
        }
        return -1;
    }
}
