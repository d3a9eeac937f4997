/*
 * Shows selectable items in a list whose updates are diffed with ItemDiffCallback on a shared
 * pool, and acts as a Filterable backed by SearchableListFilter. Each row shows the item's name
 * and, when present, its description. A click forwards the item to the SelectorFunction listener.
 */
package ui.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import bindingcore.DataBindingBase;

import app.ui.binding.SearchableListItemBinding;

import diff.DifferConfig;

import recycler.DiffCallback;
import recycler.ItemHolder;
import recycler.ListDiffAdapter;

public final class SearchableListAdapter extends ListDiffAdapter implements Filterable {
	public final List allItems;
	public final SelectorFunction listener;
	/**
	 * Starts as the same list object as allItems. getItemCount reports its size, while rows are
	 * bound from the differ's current list.
	 */
	public List filteredItems;

	public SearchableListAdapter(List items, SelectorFunction listener) {
		super(new DifferConfig(26, sharedExecutor(), new ItemDiffCallback(0)));
		this.allItems = items;
		this.listener = listener;
		new ArrayList();
		this.filteredItems = items;
		submitList(items);
	}

	/**
	 * Creates the two-thread pool once under DiffCallback's lock and hands the same pool to every
	 * adapter that asks.
	 */
	private static ExecutorService sharedExecutor() {
		synchronized (DiffCallback.executorLock) {
			if (DiffCallback.diffExecutor == null) {
				DiffCallback.diffExecutor = Executors.newFixedThreadPool(2);
			}
		}
		return DiffCallback.diffExecutor;
	}

	@Override
	public final int getItemCount() {
		return this.filteredItems.size();
	}

	@Override
	public final void onBindViewHolder(ItemHolder holder, int position) {
		ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
		SearchableListItem item = (SearchableListItem) this.differ.currentList.get(position);
		SearchableListItemBinding binding = itemViewHolder.binding;
		binding.root.setOnClickListener(new MultiActionClickListener(0, this, item));
		String name = item.getName();
		binding.nameTv.setText(name);
		// A null or blank description hides the view as GONE, so the row shows only the name;
		// otherwise the view is made visible and filled.
		boolean showDescription = item.getDescription() != null && !StringsKt.isBlank(item.getDescription());
		TextView textView = binding.descriptionTv;
		if (showDescription) {
			Intrinsics.checkNotNullExpressionValue(textView, "descriptionTv");
			textView.setVisibility(0);
			String description = item.getDescription();
			textView.setText(description);
		} else {
			Intrinsics.checkNotNullExpressionValue(textView, "descriptionTv");
			textView.setVisibility(8);
		}
	}

	@Override
	public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		android.view.LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// Inflates the row layout through data binding without attaching it to parent.
		SearchableListItemBinding binding = (SearchableListItemBinding) DataBindingBase.inflate(layoutInflater, 2131493022, parent, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new ItemViewHolder(binding);
	}

	public final Filter getFilter() {
		return new SearchableListFilter(this);
	}
}
