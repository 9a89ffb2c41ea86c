/*
 * Binds the collection adapter to untyped elements; reading yields an ArrayList.
 */
package app.json

import en.n_2

class ListJsonAdapter(
    elementAdapter: n_2<Any?>,
) : CollectionJsonAdapter<MutableCollection<Any?>, Any?>(elementAdapter)
