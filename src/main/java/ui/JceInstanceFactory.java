package ui;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Common functionality to instantiate either a {@link Cipher} or a {@link Mac}.
 *
 * @param <T> The Jce Type instance to construct.
 */
public interface JceInstanceFactory<T> {
    /**
     * A null provider picks the most preferred installed provider that supports algorithmName;
     * otherwise the given provider is used.
     */
    T getInstance(String algorithmName, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    /**
     * Instantiation adapter for {@link Mac} objects.
     */
    final class MacFactory implements JceInstanceFactory<Mac> {
        @Override
        public Mac getInstance(String algorithmName, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? Mac.getInstance(algorithmName) : Mac.getInstance(algorithmName, provider);
        }
    }

    /**
     * Instantiation adapter for {@link Cipher} objects.
     */
    final class CipherFactory implements JceInstanceFactory<Cipher> {
        @Override
        public Cipher getInstance(String algorithmName, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
            // Unlike MacFactory, this may also throw NoSuchPaddingException for a transformation
            // naming an unsupported padding.
            return provider == null ? Cipher.getInstance(algorithmName) : Cipher.getInstance(algorithmName, provider);
        }
    }
}
