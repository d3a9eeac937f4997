// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter: setText only when the text changed.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
