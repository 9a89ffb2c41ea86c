/*
 * Converts between Java strings and UTF-8 bytes, reporting invalid input during decoding as an
 * InvalidDataException with code 1007.
 */
package app.text;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public final class Utf8Utils {
    /**
     * REPORT makes the decoder throw on malformed or unmappable bytes instead of substituting
     * replacement characters.
     */
    public static final CodingErrorAction reportAction = CodingErrorAction.REPORT;

    public static byte[] encodeUtf8(String s) {
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            return s.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes as UTF-8 and restores the buffer's position afterwards.
     *
     * @throws InvalidDataException if the bytes are not valid UTF-8
     */
    public static String decodeUtf8(ByteBuffer b) throws InvalidDataException {
        CharsetDecoder d = Charset.forName("UTF8").newDecoder();
        d.onMalformedInput(reportAction);
        d.onUnmappableCharacter(reportAction);
        String result;

        try {
            // decode consumes the buffer up to its limit, so the position is marked first and
            // reset after success.
            b.mark();
            result = d.decode(b).toString();
            b.reset();
        } catch (CharacterCodingException e) {
            // Decoding failures are rethrown as InvalidDataException with code 1007, keeping the
            // original cause.
            throw new InvalidDataException(1007, e);
        }
        return result;
    }

}
