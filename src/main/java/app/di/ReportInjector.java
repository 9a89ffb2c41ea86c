package app.di;

/**
 * Implemented by the fragment component; it fills the injected members of a report screen (it has none).
 */
public interface ReportInjector {
    void injectNone();
}
