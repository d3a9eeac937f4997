package actionbar;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import actionmenu.OverflowMenuPresenter;

/**
 * An action bar drawn by a Toolbar: the toolbar, the presenter of its overflow popups and the
 * window callback told when its menus open and close.
 */
public final class ToolbarActionBarDelegate {
	public final Toolbar toolbar;
	public final OverflowMenuPresenter presenter;
	public final Window.Callback windowCallback;

	public ToolbarActionBarDelegate(Toolbar toolbar, OverflowMenuPresenter presenter, Window.Callback windowCallback) {
		this.toolbar = toolbar;
		this.presenter = presenter;
		this.windowCallback = windowCallback;
	}

	/**
	 * The toolbar's menu view, or null while the toolbar has no menu.
	 */
	public ActionMenuView menuView() {
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ActionMenuView) {
				return (ActionMenuView) toolbar.getChildAt(i);
			}
		}
		return null;
	}
}
