/*
 * Protects records before TLS 1.3 with a block cipher and one RecordMac per direction. The
 * constructor splits one key block into two MAC keys, two cipher keys and, before TLS 1.1, two
 * IVs, pairing each with the write or read side by role. encodePlaintext builds a new array with a
 * 5-byte header gap, an optional random leading block, the payload, MAC and padding, then encrypts
 * in place. decodeCiphertext decrypts in place and checks padding and MAC, raising alert 20 on
 * either fault. The limit methods compute matching size bounds, and randomPad is dummy data that
 * decodes modify.
 */
package app.tls.cipher;

import app.platform.RandomBytes;

import java.io.IOException;

import tls.TlsContext;

import tlsprotocol.ContextHolder;
import tlsprotocol.ProtocolVersion;
import tlsprotocol.SecurityParameters;
import tlsprotocol.TlsUtils;

import tlscrypto.Mac;
import tlscrypto.TlsCipher;
import tlscrypto.TlsDecodeResult;
import tlscrypto.TlsEncodeResult;

import org.bouncycastle.tls.TlsFatalAlert;

public final class TlsBlockCipher implements TlsCipher {

    public final TlsContext context;
    /**
     * 256 random bytes used as dummy padding comparisons and dummy MAC input in decodeCiphertext.
     */
    public final byte[] randomPad;
    public final boolean randomPadEnabled;  // Always false; would add random extra padding blocks.
    public final BlockCipher writeCipher;
    public final BlockCipher readCipher;
    public final RecordMac writeMac;
    public final RecordMac readMac;
    /**
     * Holds the negotiated encryptThenMac flag: when true the MAC covers the ciphertext and
     * follows it unencrypted; when false it covers the plaintext and is encrypted with it.
     */
    public final boolean explicitIv;
    /**
     * True from TLS 1.1 on: each record then starts with a random block that is encrypted with the
     * data and skipped after decryption.
     */
    public final boolean implicitNonce;
    /**
     * False only for SSL; it lets decodeCiphertext accept up to 256 padding bytes instead of one
     * block.
     */
    public final boolean fullPadding;

    public TlsBlockCipher(TlsContext context, BlockCipher cipher1, BlockCipher digest1, Mac cipher2, Mac digest2,
                          int keySize) throws IOException {

        SecurityParameters securityParameters = ((ContextHolder) context.crypto).getSecurityParameters();
        ProtocolVersion protocolVersion = securityParameters.negotiatedVersion;

        // TLS 1.3 and later define no block cipher protection, so they are refused with alert 80
        // (internal_error).
        if (ProtocolVersion.TLSv13.isEqualOrEarlierVersionOf(protocolVersion.getEquivalentTlsVersion())) {
            throw new TlsFatalAlert((short)80, null, null);
        }
        this.context = context;
        this.randomPad = ((ContextHolder) context.crypto).nonceGenerator.generateNonce(256);
        this.explicitIv = securityParameters.encryptThenMac;
        this.implicitNonce = ProtocolVersion.TLSv11.isEqualOrEarlierVersionOf(protocolVersion.getEquivalentTlsVersion());
        this.fullPadding = !protocolVersion.isSsl();
        this.randomPadEnabled = false;
        // These are fixed before the swap below, so the swap only changes which key-block slices
        // each cipher gets: on a server readCipher receives the first cipher key and IV.
        this.writeCipher = cipher1;
        this.readCipher = digest1;
        // On the server side the two ciphers take each other's place in the key block.
        if (context.isServer()) {
            BlockCipher swap = digest1;
            digest1 = cipher1;
            cipher1 = swap;
        }
        // Example: keySize 16, two 20-byte MACs and 16-byte blocks give 32 + 40 = 72 bytes, plus
        // 32 IV bytes before TLS 1.1, so 104.
        int size = (keySize * 2) + cipher2.getMacLength() + digest2.getMacLength();
        if (!implicitNonce) {
            size += cipher1.getBlockSize() + digest1.getBlockSize();
        }
        byte[] random = RandomBytes.calculateKeyBlock(context, size);
        // Key block order: cipher2's MAC key, digest2's MAC key, cipher1's key, digest1's key,
        // then both IVs when they come from it; each MAC key is as long as its MAC output.
        cipher2.setKey(random, 0, cipher2.getMacLength());
        int offset = cipher2.getMacLength() + 0;
        digest2.setKey(random, offset, digest2.getMacLength());
        int keyOffset = offset + digest2.getMacLength();
        cipher1.loadKey(random, keyOffset, keySize);
        int secondKeyOffset = keyOffset + keySize;
        digest1.loadKey(random, secondKeyOffset, keySize);
        int ivOffset = secondKeyOffset + keySize;
        int ivSize1 = cipher1.getBlockSize();
        int ivSize2 = digest1.getBlockSize();
        // Records here carry their own leading random block, so the starting IVs are fresh arrays
        // and the key block holds no IV bytes.
        if (this.implicitNonce) {
            cipher1.fillIv(new byte[ivSize1], 0, ivSize1);
            digest1.fillIv(new byte[ivSize2], 0, ivSize2);
        }
        else {
            cipher1.fillIv(random, ivOffset, ivSize1);
            int secondIvOffset = ivOffset + ivSize1;
            digest1.fillIv(random, secondIvOffset, ivSize2);
            ivOffset = secondIvOffset + ivSize2;
        }
        // Every key-block byte must have been used; in the TLS 1.1 case ivOffset stays at the end
        // of the cipher keys, which is also where size ends.
        if (ivOffset != size) {
            throw new TlsFatalAlert((short)80, null, null);
        }
        // The first MAC key (cipher2) always protects data the client sends; the early return
        // keeps the final MAC fields from being assigned twice.
        if (context.isServer()) {
            this.writeMac = new RecordMac(context, digest2);
            this.readMac = new RecordMac(context, cipher2);
            return;
        }
        this.writeMac = new RecordMac(context, cipher2);
        this.readMac = new RecordMac(context, digest2);

    }

    @Override
    public final TlsEncodeResult encodePlaintext(long sequenceNumber, short contentType, ProtocolVersion recordVersion,
                                                 byte[] payload, int payloadOffset, int payloadLength) throws IOException {

        int blockSize = this.writeCipher.getBlockSize();
        int mac = this.writeMac.macLength;
        // Padding is 1 to blockSize bytes and fills the encrypted part to a block multiple; with
        // explicitIv the MAC is outside that part. Example: block 16, payload 30, MAC 20: 50 % 16
        // = 2, padding 14, total 64. An exact multiple gets a whole block.
        int padding = blockSize - ((this.explicitIv) ? payloadLength : (payloadLength + mac))
                % blockSize;
        if (this.randomPadEnabled) {
            int maxExtraPadBlocks = (256 - padding) / blockSize;
            int randomBits = android.support.v4.media.b_2.S0(0,
                    ((ContextHolder) this.context.crypto).nonceGenerator.generateNonce(4));
            // Number of trailing zero bits of the random value.
            int extraPadBlocks;
            if (randomBits == 0) {
                extraPadBlocks = 32;
            } else {
                extraPadBlocks = 0;
                for (; (randomBits & 1) == 0; randomBits >>= 1) {
                    extraPadBlocks++;
                }
            }
            padding += Math.min(extraPadBlocks, maxExtraPadBlocks) * blockSize;
        }
        int recordLength = this.explicitIv ? payloadLength + mac + padding : payloadLength +
                mac + padding;
        // The first 5 bytes are left for the record header, which this method does not fill;
        // implicitNonce reserves one more block for the random leading block.
        byte[] recordData = new byte[this.implicitNonce ? 5 + blockSize + recordLength : 5 +
                recordLength];
        int contentOffset = 5;
        if (this.implicitNonce) {
            // This random block is encrypted with the rest, and decodeCiphertext drops it after
            // decrypting.
            byte[] nonce = ((ContextHolder) this.context.crypto).nonceGenerator.generateNonce(blockSize);
            System.arraycopy(nonce, 0, recordData, contentOffset, blockSize);
            contentOffset += blockSize;
        }
        System.arraycopy(payload, payloadOffset, recordData, contentOffset, payloadLength);
        contentOffset += payloadLength;
        // MAC over the plaintext payload, placed before the padding so it is encrypted too.
        if (!this.explicitIv) {
            byte[] macData = this.writeMac.computeMac(sequenceNumber, contentType, payload,
                    payloadOffset, payloadLength);
            System.arraycopy(macData, 0, recordData, contentOffset, macData.length);
            contentOffset += macData.length;
        }

        // Every padding byte, the final length byte included, holds padding - 1: 14 bytes of 13.
        byte paddingByte = (byte)(padding - 1);
        for (int i = 0; i < padding; ++i) {
            recordData[contentOffset++] = paddingByte;
        }
        BlockCipher encryptionCipher = this.writeCipher;
        int contentLength = contentOffset - 5;
        // In-place encryption of everything after the 5-byte gap: nonce block, payload, MAC if
        // present, and padding.
        encryptionCipher.transform(5, contentLength, 5, recordData, recordData);
        if (this.explicitIv) {
            // The MAC covers the ciphertext, nonce block included, and is appended unencrypted.
            byte[] macData = this.writeMac.computeMac(sequenceNumber, contentType, recordData,
                    5, contentLength);
            System.arraycopy(macData, 0, recordData, contentOffset, macData.length);
            contentOffset += macData.length;
        }
        // The filled length must equal the allocated array exactly, or alert 80 is raised.
        if (contentOffset != recordData.length) {
            throw new TlsFatalAlert((short)80, null, null);
        }
        return new TlsEncodeResult(contentOffset, contentType, recordData);
    }

    @Override
    public final int getCiphertextDecodeLimit(int plaintextLimit) {
        int blockSize = this.readCipher.getBlockSize();
        int mac = this.readMac.macLength;
        int maxPadding = 256;
        int ciphertextLimit = plaintextLimit;
        if (this.implicitNonce) {
            ciphertextLimit += blockSize;
        }
        // Allows 256 bytes for the largest padding a peer may send, plus a nonce block from TLS
        // 1.1.
        ciphertextLimit += maxPadding;
        int result;
        // Example without explicitIv, block 16, MAC 20, TLS 1.1, limit 16384: 16384 + 16 + 256 +
        // 20 = 16676, rounded down to 16672.
        if (this.explicitIv) {
            result = ciphertextLimit - ciphertextLimit % blockSize + mac;
        }
        else {
            int withMac = ciphertextLimit + mac;
            result = withMac - withMac % blockSize;
        }
        return result;
    }

    @Override
    public final TlsDecodeResult decodeCiphertext(long recordSequenceNumber, short contentType, ProtocolVersion recordVersion,
                                                  byte[] record, int offset, int length) throws IOException {

        int blockSize = this.readCipher.getBlockSize();
        int macLength = this.readMac.macLength;
        // Smallest valid input: with explicitIv, one block plus the MAC; otherwise room for the
        // MAC and at least one padding byte, and at least one block, so 21 for block 16 and MAC
        // 20.
        int minCiphertextLength = this.explicitIv ? blockSize + macLength :
                Math.max(blockSize, macLength + 1);
        // implicitNonce adds one block; shorter records get alert 50 (decode_error).
        if (length < (this.implicitNonce ? minCiphertextLength + blockSize : minCiphertextLength)) {
            throw new TlsFatalAlert((short)50, null, null);
        }
        int ciphertextLength = this.explicitIv ? (int)(length - macLength) : length;
        // Only the encrypted part must be a block multiple; a mismatch gets alert 21
        // (decryption_failed).
        if (ciphertextLength % blockSize != 0) {
            throw new TlsFatalAlert((short)21, null, null);
        }

        // With explicitIv the MAC over the ciphertext is checked before anything is decrypted, and
        // a mismatch gives alert 20 (bad_record_mac).
        if (this.explicitIv) {
            int macPosition = offset + length - macLength;
            byte[] calculatedMac = this.readMac.computeMac(
                    recordSequenceNumber, contentType, record, offset, length - macLength);

            if (!TlsUtils.constantTimeAreEqual(macLength, macPosition, calculatedMac, record)) {
                throw new TlsFatalAlert((short)20, null, null);
            }
        }

        this.readCipher.transform(offset, ciphertextLength, offset, record, record);

        // The first decrypted block is the sender's random block and is skipped.
        if (this.implicitNonce) {
            offset += blockSize;
            ciphertextLength -= blockSize;
        }

        int macSize = this.explicitIv ? 0 : macLength;
        int end = offset + ciphertextLength;
        byte lastByte = record[end - 1];
        // The last byte is the padding length minus one, so 13 means 14 padding bytes.
        int paddingRounds = (lastByte & 0xff) + 1;
        byte paddingDiff;
        int totalPad;
        // A claim longer than 256 bytes (TLS), one block (SSL) or the bytes before the MAC counts
        // as no padding; otherwise every padding byte must equal the last, and any difference
        // makes totalPad 0.
        if (paddingRounds <= Math.min(this.fullPadding ? 256 : blockSize, ciphertextLength - macSize)) {
            paddingDiff = 0;
            int position = end - paddingRounds;
            do {
                paddingDiff |= record[position] ^ lastByte;
                position++;
            } while (position < end);
            totalPad = paddingDiff != 0 ? 0 : paddingRounds;
        }
        else {
            paddingRounds = 0;
            paddingDiff = 0;
            totalPad = 0;
        }
        // Dummy checks keep the number of padding comparisons constant.
        for (int j = paddingRounds; j < 256; j++) {
            paddingDiff |= this.randomPad[j] ^ lastByte;
        }

        // Folding paddingDiff into randomPad makes the comparison result feed bytes that later
        // dummy comparisons and MAC input read.
        this.randomPad[0] ^= paddingDiff;
        // totalPad 0 always means bad padding, since at least one byte is required; the MAC is
        // still computed before the single alert at the end.
        boolean failed = (totalPad == 0);
        int plaintextLength = ciphertextLength - totalPad;
        if (!this.explicitIv) {
            // Excludes both padding and MAC; with bad padding totalPad is 0, so the MAC is read
            // from the last macLength bytes.
            plaintextLength -= macLength;
            RecordMac recordMac = this.readMac;
            // The plaintext length if there were no padding, the longest input the MAC could
            // cover.
            int macInputLength = ciphertextLength - macLength;
            byte[] expectedMac = recordMac.computeMac(recordSequenceNumber, contentType, record,
                    offset, plaintextLength);
            int macDataSize = recordMac.context.getProtocolVersion().isSsl() ? 11 : 13;
            int totalDataRawLength = macInputLength + macDataSize;
            int pad = recordMac.nonceLength;
            int rounds = recordMac.blockSize;
            // How many more hash blocks the longest input fills than the real one, counting header
            // and nonceLength; the loop feeds that many dummy blocks. Example: hash block 64,
            // nonceLength 8, header 13, 64 bytes after the nonce, MAC 20, padding 12: (44 + 13 +
            // 8) / 64 - (13 + 32 + 8) / 64 = 1.
            int blocks = (totalDataRawLength + pad) / rounds - (macDataSize + plaintextLength + pad) / rounds;
            // Extra compression rounds keep the MAC time independent of the padding length.
            while (true) {
                blocks -= 1;
                if (blocks < 0) {
                    break;
                }
                recordMac.mac.update(this.randomPad, 0, rounds);
            }

            // reset follows the dummy updates so the next record's computeMac does not start from
            // them.
            recordMac.mac.update(this.randomPad, 0, 1);
            recordMac.mac.reset();
            // The received MAC sits right after the plaintext.
            if (!TlsUtils.constantTimeAreEqual(macLength, offset + plaintextLength, expectedMac, record)) {
                failed = true;
            }
        }
        // Bad padding and a bad MAC end in the same alert 20.
        if (failed) {
            throw new TlsFatalAlert((short) 20, null, null);
        }
        // The offset is past any nonce block, and the length excludes MAC and padding.
        return new TlsDecodeResult(offset, plaintextLength, contentType, record);
    }

    @Override
    public final int getPlaintextLimit(int ciphertextLimit) {
        int blockSize = this.writeCipher.getBlockSize();
        int mac = this.writeMac.macLength;
        int plaintextLimit;
        // Example without explicitIv, block 16, MAC 20, TLS 1.1, limit 16640: 16640 - 20 = 16620,
        // minus 1 padding byte and 16 nonce bytes gives 16603.
        if (this.explicitIv) {
            plaintextLimit = ciphertextLimit - mac;
            plaintextLimit -= plaintextLimit % blockSize;
        }
        else {
            plaintextLimit = ciphertextLimit - ciphertextLimit % blockSize - mac;
        }
        // At least one padding byte is always needed.
        int result = plaintextLimit - 1;
        return this.implicitNonce ? result - blockSize : result;
    }

    @Override
    public final int getCiphertextEncodeLimit(int paddingLimit, int plaintextLength) {
        int blockSize = this.writeCipher.getBlockSize();
        int mac = this.writeMac.macLength;
        // With random padding off, at most one block of padding is added, as in encodePlaintext.
        int maxPadding = this.randomPadEnabled ? 256 : blockSize;
        int paddingSize = paddingLimit;
        if (this.implicitNonce) {
            paddingSize += blockSize;
        }
        paddingSize += maxPadding;
        int result;
        // Example without explicitIv, block 16, MAC 20, TLS 1.0, paddingLimit 100: 100 + 16 + 20 =
        // 136, rounded down to 128, which is what encodePlaintext produces for 100 bytes (100 + 20
        // + 8).
        if (this.explicitIv) {
            result = paddingSize - paddingSize % blockSize + mac;
        }
        else {
            int withMac = paddingSize + mac;
            result = withMac - withMac % blockSize;
        }
        return result;
    }

    /**
     * Rekeying in either direction is refused with alert 80.
     */
    @Override
    public final void rekeyDecoder() throws TlsFatalAlert {throw new TlsFatalAlert((short)80, null, null);}
    @Override
    public final void rekeyEncoder() throws TlsFatalAlert {throw new TlsFatalAlert((short)80, null, null);}
    @Override
    public final boolean usesOpaqueRecordType() { return false; }
}
