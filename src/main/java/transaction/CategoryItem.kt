/*
 * Holds one category; its nullable description is also searched by the filter.
 */
package transaction

data class CategoryItem(val id: String, val name: String, val description: String?)
