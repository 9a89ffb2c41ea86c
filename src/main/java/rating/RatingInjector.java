package rating;

/**
 * Implemented by the fragment component; it fills the injected members of the rating sheet (it has none).
 */
public interface RatingInjector {
    void injectNoDependencies();
}
