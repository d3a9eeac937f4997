/*
 * Holds one account for the form; items() shows its type as description.
 */
package transaction

data class AccountItem(val id: String, val name: String, val type: String)
