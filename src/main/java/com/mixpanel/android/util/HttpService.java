/*
 * Sends one HTTP request to a URL and returns the whole response body as bytes, making up to three
 * tries. performRequest opens an instrumented connection and installs a custom TLS socket factory
 * when one is given. When params are given it posts them as a form-encoded body, then reads the
 * reply through readFully. Only a premature end of stream leads to another try. Server errors in
 * the 500 to 599 range become ServiceUnavailableException, and other I/O failures are rethrown.
 */
package com.mixpanel.android.util;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpService implements RemoteService {
    public static boolean loggingEnabled = false;
    /**
     * Copies the stream to its end in 8 KB chunks and returns the collected bytes, so an empty
     * stream yields an empty array. It does not close the stream; the caller owns closing it.
     */
    public static byte[] readFully(final InputStream in) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        while (true) {
            final int bytesRead = in.read(buffer, 0, buffer.length);
            if (bytesRead == -1) {
                break;
            }
            output.write(buffer, 0, bytesRead);
        }
        output.flush();
        return output.toByteArray();
    }

    /**
     * Returns the response body, or null if all three tries ended in EOFException, because
     * response is only assigned after a complete read. When params is null no body is written, so
     * the connection keeps its default GET method.
     */
    public final byte[] performRequest(final String endpointUrl, final HashMap<String, Object> params,
                                       final SSLSocketFactory socketFactory)
            throws ServiceUnavailableException, IOException {

        byte[] response = null;
        boolean succeeded = false;
        // Decremented once per loop pass. For example, EOF, EOF, EOF runs passes 3, 2 and 1, then
        // leaves the loop with succeeded still false.
        int writeAttempts = 3;
        while (writeAttempts > 0 && !succeeded) {
            URL url;
            HttpURLConnection connection = null;
            InputStream in = null;
            OutputStream out = null;
            BufferedOutputStream bout = null;

            try {
                url = new URL(endpointUrl);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                // The custom factory applies only to HTTPS connections; a plain HTTP URL ignores
                // it.
                if (null != socketFactory && connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                }
                // The connection must be established within 2 s, and then up to 30 s may pass
                // between reads of the reply.
                final int socketTimeout = 2 * 1000;
                connection.setConnectTimeout(socketTimeout);
                final int readTimeout = 30 * 1000;
                connection.setReadTimeout(readTimeout);

                if (null != params) {

                    final Uri.Builder builder = new Uri.Builder();
                    for (final Map.Entry<String, Object> param : params.entrySet()) {
                        builder.appendQueryParameter(param.getKey(), param.getValue().toString());
                    }
                    final String query = builder.build().getEncodedQuery();
                    // Fixed-length streaming needs the body length before writing, so the whole
                    // query is encoded first.
                    connection.setFixedLengthStreamingMode(query.getBytes().length);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    out = connection.getOutputStream();
                    bout = new BufferedOutputStream(out);
                    bout.write(query.getBytes("UTF-8"));
                    bout.flush();
                    bout.close();
                    // Each stream is set to null after its explicit close so the finally block
                    // does not close it again. On success the connection is nulled for the same
                    // reason, which skips a second disconnect.
                    bout = null;
                    out.close();
                    out = null;
                }

                in = connection.getInputStream();
                response = readFully(in);
                in.close();
                in = null;
                connection.disconnect();
                connection = null;

                succeeded = true;
            } catch (final EOFException e) {
                // Premature end of stream; the request is tried again.
            } catch (final IOException e) {
                // A 5xx status becomes ServiceUnavailableException carrying the Retry-After
                // header, which is null when the server sent none. Throwing here ends the loop
                // with no further tries.
                if (null != connection
                        && connection.getResponseCode() >= 500
                        && connection.getResponseCode() <= 599) {
                    throw new ServiceUnavailableException(connection.getHeaderField("Retry-After"));
                } else {
                    throw e;
                }
            } finally {
                // Cleanup runs on every pass, including failed ones. It swallows close errors so
                // they cannot hide the exception already propagating.
                if (null != bout) {
                    try {
                        bout.close();
                    } catch (final IOException e) { /* Ignore */ }
                }

                if (null != out) {
                    try {
                        out.close();
                    } catch (final IOException ignored) { }
                }

                if (null != in) {
                    try {
                        in.close();
                    } catch (final IOException ignored) { }
                }

                if (null != connection) {
                    connection.disconnect();
                }
            }
            writeAttempts--;
        }

        return response;
    }
}
