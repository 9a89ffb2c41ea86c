package app.util2;

/**
 * Returns a T on each call; whether values repeat depends on the implementation.
 */
public interface Supplier<T> {
    T get();
}
