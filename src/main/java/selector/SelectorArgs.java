package selector;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;

/** Navigation arguments of the searchable selector sheet. */
public final class SelectorArgs implements NavArgs {
    public SearchableListItem[] items;
    /** String resource id of the sheet title. */
    public int title;
    public String selectedId;

    public static SelectorArgs fromBundle(Bundle bundle) {
        SelectorArgs args = new SelectorArgs();
        args.items = (SearchableListItem[]) bundle.getSerializable("items");
        args.title = bundle.getInt("title");
        args.selectedId = bundle.getString("selectedId");
        return args;
    }
}
