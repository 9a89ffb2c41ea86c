/*
 * Block cipher contract: key and IV load from array slices, and transform processes a byte range.
 */
package app.tls.cipher;

public interface BlockCipher {
    void loadKey(byte[] key, int offset, int length);
    int transform(int dataOffset, int length, int outputOffset, byte[] src, byte[] dest);
    void fillIv(byte[] iv, int offset, int length);
    int getBlockSize();
}
