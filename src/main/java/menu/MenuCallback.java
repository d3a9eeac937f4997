package menu;

/**
 * Told when a menu closes and when a sub-menu opens.
 */
public interface MenuCallback {
	void onMenuClosed(OptionsMenu menu, boolean allMenusAreClosing);

	boolean onSubMenuOpened(OptionsMenu menu);
}
