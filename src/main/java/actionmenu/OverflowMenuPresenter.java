package actionmenu;

import menu.PopupHelper;

/**
 * Holds the popups of an action menu: the overflow list and the one opened from an action button.
 */
public final class OverflowMenuPresenter {
	public PopupHelper overflowPopup;
	public PopupHelper actionButtonPopup;

	/**
	 * Dismisses the overflow popup if it shows; false when there is none.
	 */
	public boolean hideOverflowMenu() {
		PopupHelper popup = overflowPopup;
		if (popup == null) {
			return false;
		}
		if (popup.isShowing()) {
			popup.menuPopup.dismiss();
		}
		return true;
	}
}
