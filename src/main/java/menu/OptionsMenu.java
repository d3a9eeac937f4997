package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The options menu whose closing and sub-menus a MenuCallback hears about.
 */
public class OptionsMenu extends MenuBuilder {
	public OptionsMenu(Context context) {
		super(context);
	}
}
