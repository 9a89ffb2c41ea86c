/*
 * Converts each incoming rollout assignment into a record, with its parameter value trimmed, and
 * saves the list to store.f while holding a lock on it. Only when store.f.b returns true is the
 * saved state read back and handed to store.b.
 */
package app.runtime

import nj.b_2
import nj.j_2
import nj.l_2
import nj.m_2
import pl.f_2

class RolloutsStateListener(
    val store: m_2
) : f_2 {

    override fun a(rolloutsState: pl.e_2) {
        val rolloutAssignments: Set<pl.d_2> = rolloutsState.a()
        val rolloutsList: List<j_2> = rolloutAssignments.map { rollout ->
            // The parameter value is capped at 256 characters
            b_2(
                rollout.c(),
                rollout.a(),
                rollout.b().take(256),
                rollout.e(),
                rollout.d()
            )
        }
        // Holding the lock keeps other code that synchronizes on store.f from changing the state
        // between the write and the read-back.
        synchronized(store.f) {
            if (store.f.b(rolloutsList)) {
                val persistedRolloutsState = store.f.a()
                store.b.a(l_2(store, persistedRolloutsState))
            }
        }
    }
}
