/*
 * Acts either as a text-direction heuristic or as a menu callback, depending on what target holds.
 * isRtlText casts target to DirectionAlgorithm, while the menu methods cast it to
 * ToolbarActionBarDelegate, so each instance must be built with the matching target. In the menu
 * role, defaultRtl doubles as a flag that stops onMenuClosed from re-entering itself.
 */
package text.compat;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import actionbar.ToolbarActionBarDelegate;

import menu.MenuCallback;
import menu.OptionsMenu;
import menu.PopupHelper;

import actionmenu.OverflowMenuPresenter;

public final class DirectionHeuristicCallback implements MenuCallback {
	public boolean defaultRtl;
	public final Object target;

	public DirectionHeuristicCallback(Object target) {
		this.target = target;
	}

	public DirectionHeuristicCallback(DirectionAlgorithm algorithm, boolean defaultRtl) {
		this((Object) algorithm);
		this.defaultRtl = defaultRtl;
	}

	public DirectionHeuristicCallback(BottomSheetBehavior behavior, boolean defaultRtl) {
		this.target = behavior;
		this.defaultRtl = defaultRtl;
	}

	public DirectionHeuristicCallback(String target, boolean defaultRtl) {
		this.defaultRtl = defaultRtl;
		this.target = target;
	}

	@Override
	public final void onMenuClosed(OptionsMenu menu, boolean allMenusAreClosing) {
		// Guard against a nested close: the flag stays set while the menus are dismissed and the
		// window callback is told, then it is cleared.
		if (this.defaultRtl) {
			return;
		}

		this.defaultRtl = true;
		ToolbarActionBarDelegate actionBar = (ToolbarActionBarDelegate) this.target;
		ActionMenuView menuView = actionBar.menuView();
		if (menuView != null) {
			OverflowMenuPresenter presenter = actionBar.presenter;
			if (presenter != null) {
				presenter.hideOverflowMenu();
				PopupHelper popup = presenter.actionButtonPopup;
				if (popup != null && popup.isShowing()) {
					popup.menuPopup.dismiss();
				}
			}
		}

		actionBar.windowCallback.onPanelClosed(108, menu);
		this.defaultRtl = false;
	}

	public final boolean isDefaultRtl() {
		return this.defaultRtl;
	}

	/**
	 * Throws IllegalArgumentException unless str is non-null and endIndex lies within 0 to its
	 * length. With a null target it returns defaultRtl at once. Otherwise it scans the chars
	 * before endIndex one char at a time until the first strong one, falling back to defaultRtl if
	 * none is found. Example: for "12 ab" the digits and space keep the state at 2, and 'a' sets
	 * it to 1, giving false.
	 */
	public final boolean isRtlText(int endIndex, CharSequence str) {
		if (str != null && endIndex >= 0 && str.length() - endIndex >= 0) {
			DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
			if (algorithm == null) {
				return this.isDefaultRtl();
			} else {
				// 0: right-to-left found, 1: left-to-right found, 2: no strong character yet
				int state = 2;

				for (int i = 0; i < endIndex && state == 2; ++i) {
					byte directionality = Character.getDirectionality(str.charAt(i));
					DirectionHeuristicCallback ltr = DirectionHeuristics.LTR;
					if (directionality != 0) {
						if (directionality == 1 || directionality == 2) {
							state = 0;
							continue;
						}

						switch (directionality) {
							case 14:
							case 15:
								break;
							case 16:
							case 17:
								state = 0;
								continue;
							default:
								state = 2;
								continue;
						}
					}

					state = 1;
				}

				if (state != 0) {
					return state != 1 ? this.isDefaultRtl() : false;
				} else {
					return true;
				}
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final boolean onSubMenuOpened(OptionsMenu menu) {
		((ToolbarActionBarDelegate) this.target).windowCallback.onMenuOpened(108, menu);
		return true;
	}
}
