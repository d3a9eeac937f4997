@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.state

import flow.shared.AbstractSharedFlow
import flow.shared.NULL
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stored values are boxed: a null value is held as the NULL sentinel, so inside this class a null
 * never means a value.
 */
internal class StateFlowImpl<T>(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T> {

    private val _state = atomic<Any?>(initialState) // T | NULL
    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    public var value: T
        get() = NULL.unbox(_state.value)
        set(value) { updateState(null, value ?: NULL) }

    fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    public override fun createSlot() = StateFlowSlot()
    public override fun createSlotsArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    /**
     * Returns false only when expectedState is non-null and differs (by equals) from the current
     * state. An equal new value returns true without bumping sequence or waking collectors.
     */
    private fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updateState invocations with low contention.
         */
        while (true) {
            // Slot states are null (free), NONE (idle), PENDING (a new value not yet seen) or a
            // suspended continuation. A continuation is swapped for NONE before it is resumed, so
            // it is resumed at most once here.
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // mark the slot as pending, resuming its collector if it is suspended
                    while (true) {
                        val state = slot._state.value ?: break // free slot
                        if (state === PENDING) break // already pending
                        if (state === NONE) {
                            if (slot._state.compareAndSet(state, PENDING)) break
                        } else if (slot._state.compareAndSet(state, NONE)) {
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // A concurrent update adds 2 to sequence instead of firing itself. For example,
                // curSequence 1 and a concurrent set make it 3, so this loop fires once more for 3
                // before going even.
                if (sequence == curSequence) { // check if we have no more work to do
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                curSequence = sequence // retrieve the sequence again
                curSlots = slots // read it under lock again
            }
        }
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Starting from null makes the first pass always emit, because boxed states are never
            // null.
            var oldState: Any? = null // previously emitted T!! | NULL (null - nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if the wait below is cancelled, then it bails out of this loop and frees the slot
                if (slot._state.getAndSet(NONE)!! !== PENDING) { // try fast-path without suspending first
                    // only suspend for new values when needed
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (true) {
                            // If this CAS fails, an updater changed the slot after the getAndSet
                            // above. Resume at once so that value is not lost.
                            if (slot._state.compareAndSet(NONE, cont)) break
                            if (slot._state.value !== NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // This also runs when the collector is cancelled or emit throws, so the slot is always
            // returned.
            freeSlot(slot)
        }
    }
}
