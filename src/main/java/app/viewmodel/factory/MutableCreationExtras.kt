/*
 * Creation extras seeded with every entry of initialExtras, empty by default.
 */
package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {

    init {
        a.putAll(initialExtras.a)
    }

}
