package flow.shared

/**
 * Stands for a null value where null already means "nothing".
 */
internal object NULL {
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}
