/*
 * Keeps the binding of one searchable list row along with the row's root view.
 */
package ui.selector;

import app.ui.binding.SearchableListItemBinding;

import recycler.ItemHolder;

public final class ItemViewHolder extends ItemHolder {
	public final SearchableListItemBinding binding;

	public ItemViewHolder(SearchableListItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
