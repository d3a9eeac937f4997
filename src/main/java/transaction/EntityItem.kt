/*
 * Holds one entity with a numeric id, which items() turns into text.
 */
package transaction

data class EntityItem(val id: Long, val name: String)
