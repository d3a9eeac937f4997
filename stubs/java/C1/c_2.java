// Stand-in for com.google.android.material.checkbox.MaterialCheckBox (minified C1.c_2): p = button tint list, t = current drawable state.
package C1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Records the latest button tint list in p and the latest drawable state in t.
 */
public class c_2 extends MaterialCheckBox {
	public ColorStateList p;
	public int[] t;

	public c_2(Context context, AttributeSet attrs) {
		super(context, attrs);
		p = getButtonTintList();
	}

	@Override
	public void setButtonTintList(ColorStateList tintList) {
		super.setButtonTintList(tintList);
		p = tintList;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		return t = super.onCreateDrawableState(extraSpace);
	}
}
