/*
 * Tells the list differ when two rows are the same entry and when their contents match, for one of
 * two row types chosen by kind.
 */
package ui.selector;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;
import com.fentadex.myfin.base.objects.MyFinAccount;

import kotlin.jvm.internal.Intrinsics;

import recycler.DiffCallback;

public final class ItemDiffCallback extends DiffCallback {
	/**
	 * 0 means SearchableListItem rows. Any other value treats both items as MyFinAccount, so a
	 * mismatched kind fails with ClassCastException.
	 */
	public final int kind;

	public ItemDiffCallback(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		switch (kind) {
			case 0:
				SearchableListItem oldListItem = (SearchableListItem) oldItem;
				SearchableListItem newListItem = (SearchableListItem) newItem;
				return oldListItem.equals(newListItem);
			default:
				MyFinAccount oldAccount = (MyFinAccount) oldItem;
				MyFinAccount newAccount = (MyFinAccount) newItem;
				return oldAccount.equals(newAccount);
		}
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		switch (kind) {
			case 0:
				SearchableListItem oldListItem = (SearchableListItem) oldItem;
				SearchableListItem newListItem = (SearchableListItem) newItem;
				// Identity is the id alone, compared null-safely, so two items with null ids count
				// as the same entry.
				return Intrinsics.areEqual(oldListItem.getId(), newListItem.getId());
			default:
				MyFinAccount oldAccount = (MyFinAccount) oldItem;
				MyFinAccount newAccount = (MyFinAccount) newItem;
				return Intrinsics.areEqual(oldAccount.getAccountId(), newAccount.getAccountId());
		}
	}
}
