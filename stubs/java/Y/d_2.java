// Stand-in for androidx.databinding.ViewDataBinding (minified d_2): X = inflate a layout into its binding.
package Y;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import bindingcore.DataBindingBase;

public final class d_2 {
    public static DataBindingBase X(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingBase.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
