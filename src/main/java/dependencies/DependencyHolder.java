package dependencies;

/**
 * The module instance of the fragment component's ad bindings (the mobile-ads initializer and the ad
 * view wrapper): it holds no state; the fragment component checks it is there before it reads the
 * ad dependencies.
 */
public final class DependencyHolder {
}
