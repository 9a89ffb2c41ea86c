package app.recyclebin2;

/**
 * Implemented by the fragment component; it fills the injected members of the recycle bin screen (it has none).
 */
public interface RecycleBinInjector {
    void injectNothing();
}
