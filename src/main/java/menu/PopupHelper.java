package menu;

import android.widget.PopupWindow;

/**
 * A menu shown in a popup window.
 */
public final class PopupHelper {
	public final PopupWindow menuPopup;

	public PopupHelper(PopupWindow menuPopup) {
		this.menuPopup = menuPopup;
	}

	public boolean isShowing() {
		return menuPopup.isShowing();
	}
}
