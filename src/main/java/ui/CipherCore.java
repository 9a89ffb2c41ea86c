package ui;

import java.security.GeneralSecurityException;

/**
 * Interface for Core Cryptographic Primitive.
 */
public interface CipherCore {
    /**
     * Encrypts {@code plaintext}.
     *
     * @param plaintext the plaintext to be encrypted.
     * @return the resulting ciphertext.
     * @throws GeneralSecurityException if encryption is not possible.
     */
    byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException;

    /**
     * Reverses encrypt. EncryptThenMac calls it only after the tag over its input has been
     * verified.
     */
    byte[] decrypt(final byte[] ciphertext) throws GeneralSecurityException;
}
