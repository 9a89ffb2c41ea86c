package home.filter;

/**
 * Implemented by the fragment component; it fills the injected members of the home filter sheet.
 */
public interface HomeFilterInjector {
    void inject(LanvonoFilterBottomSheet lanvonoFilterBottomSheet);
}
