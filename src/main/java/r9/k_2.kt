/*
 * Passes a cause, computed as p.r(q()), either into a state slot of p.o or straight to p.o. When
 * p.y() holds, the slot of p.o is updated with compare-and-set through the updater w9.g_2.s, so
 * the outcome depends on what the slot holds. Only when the cause is not kept in the slot are
 * p.o(cause) and then, if p.y() is false, p.p() called.
 */
package r9

class k_2(@JvmField val p: i_2<*>) :
        c1_2() {

    override fun p(e: Throwable?) {
        val job = q()
        val continuation = p
        val cause = continuation.r(job)
        var postponed = false
        if (continuation.y()) {
            val dispatched = continuation.o as w9.g_2<*>
            val updater = w9.g_2.s
            val claimed = d7.d_2.q0
            // A claimed slot takes the cause for later; any other non-Throwable state is cleared
            while (true) {
                val state = updater.get(dispatched)
                if (state == claimed) {
                    var stored: Boolean
                    // Retries until the swap succeeds or the slot no longer holds the claimed
                    // marker; in that case the outer loop reads the slot again.
                    while (true) {
                        if (updater.compareAndSet(dispatched, claimed, cause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== claimed) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) {
                        continue
                    }
                } else if (state !is Throwable) {
                    // Clearing the slot to null ends the loop without storing the cause, so the
                    // cause goes straight to p.o below.
                    var cleared = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) {
                        break
                    }
                    continue
                }
                // Reached after the cause was stored, or when the slot already holds a Throwable;
                // either way the direct call below is skipped.
                postponed = true
                break
            }
        }

        if (!postponed) {
            continuation.o(cause)
            if (!continuation.y()) {
                continuation.p()
            }
        }
    }

    override fun j(cause: Any?): Any {
        this.p(cause as Throwable?)
        return Unit
    }
}
