package flow.shared

import kotlin.coroutines.Continuation

/**
 * A subscriber's place in a shared flow. allocate claims it for a collector (false when taken);
 * freeLocked releases it under the flow's lock and returns the continuations to resume.
 */
internal abstract class AbstractSlot<F> {
    abstract fun allocate(flow: F): Boolean
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
