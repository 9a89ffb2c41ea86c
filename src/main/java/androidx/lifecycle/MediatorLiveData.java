/*
 * Extends MutableLiveData with the map l, which maps each source LiveData to an a_2 observer.
 */
package androidx.lifecycle;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    public final o.b_2<LiveData<?>, a_2<?>> l = new o.b_2<>();

    public static final class a_2<V> implements d0_2<V> {
        @Override
        public final void onChanged(V v) {
            throw null;
        }
    }

    public MediatorLiveData() {
    }
}
