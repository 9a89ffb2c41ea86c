/*
 * Supplies an adapter only when the result of a0_2.c for the type equals ArrayList.class and no
 * annotations are present. The adapter that moshi.b returns for a0_2.a(type) is wrapped in a
 * ListJsonAdapter, and d() is called on it. Every other request yields null.
 */
package app.json;

import c30.k_2;

import en.a0_2;
import en.n_2;
import en.x_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

/**
 * Custom adapter factory for parsing ArrayLists; annotated types are declined.
 */
public final class ArrayListJsonAdapterFactory implements n_2.a_2 {

    @Override
    public final n_2 a(Type type, Set annotations, x_2 moshi) {
        Class rawType = a0_2.c(type);
        k_2.e(annotations, "annotations");
        if (!annotations.isEmpty()) return null;
        if (k_2.a(rawType, (Object)ArrayList.class)) {
            k_2.e(type, "type");
            k_2.e(moshi, "moshi");
            n_2<Object> elementAdapter = moshi.b(a0_2.a(type));
            return new ListJsonAdapter(elementAdapter).d();
        }
        return null;
    }
}
