/*
 * The file-wide suppression lets these tests reach StateFlowImpl and ObjectPool members that are
 * hidden outside their module, such as allocateSlot and freeSlot. The tests check that a collector
 * sees only the latest distinct value, that compareAndSet works with null and non-null values,
 * that freed slots are reused, and that the pool acts as a bounded stack that refuses a double
 * release.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package libcopies

import R.ObjectPool
import app.state.StateFlowImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: on a plain JVM a cancelled coroutine loads android.os.Build, which then fails for later tests.
@RunWith(RobolectricTestRunner::class)
class StateAndPoolTest {
    @Test
    fun collectorGetsCurrentThenLatestDistinctValues() = runBlocking {
        val flow = StateFlowImpl<Int>(0)
        val seen = mutableListOf<Int>()
        // runBlocking uses one thread, so the collector only runs at each yield. 1 is overwritten
        // by 2 before it looks, and the second 2 emits nothing, giving 0, 2, 3.
        val job = launch { flow.collect { seen += it } }
        yield()
        flow.value = 1
        flow.value = 2
        yield()
        flow.value = 2
        yield()
        flow.value = 3
        yield()
        // Cancelling the collector lets runBlocking return.
        job.cancel()
        assertEquals(listOf(0, 2, 3), seen)
    }

    @Test
    fun compareAndSetRefusesAStaleExpectation() {
        val flow = StateFlowImpl<Int>(0)
        assertFalse(flow.compareAndSet(5, 6))
        assertTrue(flow.compareAndSet(0, 6))
        assertEquals(6, flow.value)
        val nullable = StateFlowImpl<Int?>(0)
        assertTrue(nullable.compareAndSet(0, null))
        assertTrue(nullable.compareAndSet(null, 7))
    }

    @Test
    fun freedSlotIsReused() {
        val flow = StateFlowImpl<Int>(0)
        val first = flow.allocateSlot()
        flow.allocateSlot()
        flow.freeSlot(first)
        assertSame(first, flow.allocateSlot())
    }

    @Test
    fun poolPopsInStackOrderAndDropsPastItsSize() {
        // Capacity 2: "c" is dropped, the pops return b then a, and then null once the pool is
        // empty.
        val pool = ObjectPool<String>(2)
        pool.push("a")
        pool.push("b")
        pool.push("c")
        assertEquals("b", pool.pop())
        assertEquals("a", pool.pop())
        assertNull(pool.pop())
    }

    @Test
    fun poolRefusesASecondReleaseOfOneInstance() {
        val pool = ObjectPool<Any>(1)
        val item = Any()
        // The first release is accepted. Releasing the same instance again throws, and a different
        // object is turned away once the pool is full.
        assertTrue(pool.release(item))
        assertThrows(IllegalStateException::class.java) { pool.release(item) }
        assertFalse(pool.release(Any()))
    }
}
