/*
 * MutableLiveData whose l stores a pending value in f under lock a and schedules the runnable j
 * through n.c_2.
 */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T t) {
        super(t);
    }

    @Override
    public void k(T t) {
        super.k(t);
    }

    public final void l(T t) {
        boolean needsPost;
        synchronized (this.a) {
            // Only a write that finds f still holding the sentinel k schedules j. Later writes
            // before delivery just overwrite f, so the last value wins.
            needsPost = this.f == LiveData.k;
            this.f = t;
        }
        if (needsPost) {
            n.c_2.G1().H1(this.j);
        }
    }
}
