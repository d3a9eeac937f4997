package util

object Values {
    /** The API's flags: 1, "1" or true are true. */
    @JvmStatic
    fun toBoolean(value: Any?): Boolean = value == true || value?.toString() == "1"
}
