@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import flow.shared.AbstractSlot
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.Continuation

internal val NONE = Symbol("NONE")
internal val PENDING = Symbol("PENDING")

/**
 * One collector's place in a StateFlowImpl. Its state is null (free), NONE (idle), PENDING (a new
 * value not yet seen) or the collector's suspended continuation.
 */
internal class StateFlowSlot : AbstractSlot<StateFlowImpl<*>>() {
    val _state = atomic<Any?>(null)

    override fun allocate(flow: StateFlowImpl<*>): Boolean {
        if (_state.value != null) return false
        _state.value = NONE
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        _state.value = null
        return emptyArray()
    }
}
