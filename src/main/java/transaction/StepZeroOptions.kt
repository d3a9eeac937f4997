/*
 * Bundles the entity, category and account lists the form's selectors offer.
 */
package transaction

data class StepZeroOptions(val entities: List<EntityItem>, val categories: List<CategoryItem>, val accounts: List<AccountItem>)
