/*
 * Keeps up to maxSize instances in a fixed array used as a stack, so the occupied slots are always
 * 0 until size. Push and release add at index size, and pop takes the top slot and nulls it. When
 * the pool is full, push drops the instance silently, while release returns false and also rejects
 * an instance it already holds.
 */
package R

class ObjectPool<T : Any>(maxSize: Int) {

    init {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
    }

    val pool = arrayOfNulls<Any>(maxSize)
    var size = 0

    constructor() : this(256)

    fun pop(): T? {
        return if (size > 0) {
            // For example, with size 3 the element at index 2 is returned and its slot nulled,
            // leaving size 2.
            val lastIndex = size - 1
            val element = pool[lastIndex] as T
            pool[lastIndex] = null
            size--
            element

        } else {
            null
        }

    }

    fun push(instance: T) {

        if (size < pool.size) {
            pool[size++] = instance
        }
    }


    fun release(instance: T): Boolean {

        // Only the occupied slots are checked, by identity
        for (i in 0 until size) {
            if (pool[i] === instance) throw IllegalStateException("Already in the pool!")
        }

        if (size < pool.size) {
            pool[size++] = instance
            return true
        }

        return false

    }
}
