/*
 * Computes the HMAC for one record. A header holding the 8-byte sequence number, the content type,
 * the version (TLS only) and the 2-byte payload length is fed to the Mac ahead of the payload. The
 * output is then cut to macLength. blockSize and nonceLength are only stored here, and
 * TlsBlockCipher reads them to count dummy rounds.
 */
package app.tls.cipher;

import java.io.IOException;

import tls.TlsContext;

import tlsprotocol.ContextHolder;
import tlsprotocol.ProtocolVersion;
import tlsprotocol.TlsUtils;

import tlscrypto.Mac;

public final class RecordMac {

    public final TlsContext context;
    public final Mac mac;
    public final int macLength;
    public final int blockSize;
    public final int nonceLength;

    public RecordMac(TlsContext context, Mac mac) {
        this.context = context;
        this.mac = mac;

        int macKeySize = mac.getMacLength();
        // With truncated HMAC the tag keeps at most 10 bytes (20 becomes 10); otherwise the full
        // output length.
        this.macLength = (((ContextHolder) context.crypto).getSecurityParameters().truncatedHmac
                ? (Math.min(macKeySize, 10)) : (macKeySize));

        this.blockSize = mac.getInternalBlockSize();
        // SSL with a 20-byte MAC gives 4; otherwise one eighth of the internal block, so 64 gives
        // 8.
        this.nonceLength = (context.getProtocolVersion().isSsl() && mac.getMacLength() == 20) ? 4 : (this.blockSize / 8);
    }

    public final byte[] computeMac(long recordSequenceNumber, short contentType,
                                   byte[] payload, int payloadOffset, int payloadLength) throws IOException {

        ProtocolVersion version = context.getProtocolVersion();

        boolean isSsl = version.isSsl();
        // SSL header: sequence 0-7, type 8, length 9-10 (11 bytes); TLS puts the version at 9-10
        // and the length at 11-12 (13 bytes).
        int macDataSize = isSsl ? 11 : 13;
        byte[] macData = new byte[macDataSize];
        TlsUtils.writeUint64(macData, 0, recordSequenceNumber);
        macData[8] = (byte) contentType;
        int size = 9;
        if (!isSsl) { TlsUtils.writeVersion(version, macData, 9); size = 11; }
        TlsUtils.writeUint16(macData, payloadLength, size);
        Mac m = this.mac;
        m.update(macData, 0, macDataSize);
        m.update(payload, payloadOffset, payloadLength);
        byte[] result = m.calculateMac();
        int length = result.length;
        int limit = this.macLength;
        // Only the leading macLength bytes are kept when the Mac outputs more.
        if (length > limit) {
            byte[] truncated = new byte[limit];
            System.arraycopy(result, 0, truncated, 0, Math.min(result.length, limit));
            result = truncated;
        }
        return result;
    }
}
