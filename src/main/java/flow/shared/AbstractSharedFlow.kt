/*
 * Hands out reusable subscriber slots from a lazily created array that doubles when full, with
 * every change made under a lock on this object. allocateSlot scans round-robin from nextIndex
 * until a slot accepts allocate(this), and freeSlot releases one and resumes the continuations
 * that freeLocked returns.
 */
package flow.shared

import kotlin.coroutines.resume

/**
 * Abstract base for shared flows backed by a slot pool.
 * Manages allocation and deallocation of subscriber slots.
 */
internal abstract class AbstractSharedFlow<S : AbstractSlot<*>> {
    protected var slots: Array<S?>? = null
    private var numSlots: Int = 0
    private var nextIndex: Int = 0

    abstract fun createSlot(): S
    abstract fun createSlotsArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S = synchronized(this) {
        var curSlots = slots
        if (curSlots == null) {
            curSlots = createSlotsArray().also { slots = it }
        } else if (numSlots >= curSlots.size) {
            // When every entry is taken, the array doubles and the new tail is null (4 entries
            // grow to 8), so the scan below can create slots there.
            curSlots = curSlots.copyOf(2 * curSlots.size).also { slots = it }
        }
        var index = nextIndex
        var slot: S
        do {
            slot = curSlots[index]
                ?: createSlot().also { curSlots[index] = it }
            // Wrapping to 0 lets the scan continue past the end until an entry accepts.
            if (++index >= curSlots.size) index = 0
        } while (!(slot as AbstractSlot<Any>).allocate(this))
        nextIndex = index
        numSlots++
        slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        val toResume = synchronized(this) {
            numSlots--
            if (numSlots == 0) nextIndex = 0
            (slot as AbstractSlot<Any>).freeLocked(this)
        }
        // These continuations resume only after the lock is released.
        for (cont in toResume) {
            cont?.resume(Unit)
        }
    }
}
