/*
 * Authenticated encryption built from a CipherCore and an Authenticator. encrypt runs the cipher
 * first, then tags the associated data, the ciphertext and the associated data's length in bits as
 * an 8-byte big-endian value. decrypt expects the tag in the last tagLength bytes, checks it with
 * the same inputs and only then runs the cipher's decrypt.
 */
package ui;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import androidx.activity.s_2;

import mi.AeadCipher;
import mi.Authenticator;

/**
 * Generic encryptor/decryptor that follows the "encrypt then mac" paradigm.
 */
public final class EncryptThenMac implements AeadCipher {
    public final CipherCore cipher;
    public final Authenticator mac;
    /**
     * decrypt splits off exactly this many trailing bytes as the tag, so it must equal the length
     * of tags that mac produces.
     */
    public final int tagLength;

    public EncryptThenMac(CipherCore cipher, Authenticator mac, int tagSizeInBytes) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagSizeInBytes;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        // Null associated data is treated as empty, so both directions compute the same MAC input.
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The length field counts bits. For example, 5 bytes of associated data give the value 40.
        byte[] macData =
                s_2.t(
                        associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(8L * associatedData.length).array(), 8));

        byte[] tag = mac.computeTag(macData);
        return s_2.t(ciphertext, tag);
    }

    /**
     * Authenticates and decrypts {@code ciphertext} given {@code associatedData}.
     *
     * @throws GeneralSecurityException if authentication of decryption fails.
     */
    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than one tag is rejected before any slicing.
        if (ciphertext.length < this.tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] plaintext =
                Arrays.copyOfRange(ciphertext, 0, ciphertext.length - this.tagLength);
        byte[] tag =
                Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagLength, ciphertext.length);

        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] macData =
                s_2.t(
                        associatedData,
                        plaintext,
                        Arrays.copyOf(
                                ByteBuffer.allocate(8).putLong(8L * associatedData.length).array(), 8));
        // The cipher only runs after verifyTag returns without throwing.
        mac.verifyTag(tag, macData);
        return cipher.decrypt(plaintext);
    }
}
