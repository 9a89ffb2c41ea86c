package app.util2;

/**
 * Returns a T on each call; whether values repeat depends on the implementation. The Hilt bases
 * hand out their generated component through it, so it is also Hilt's GeneratedComponentManager.
 */
public interface Supplier<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T get();

    @Override
    default T generatedComponent() {
        return get();
    }
}
