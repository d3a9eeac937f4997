// Stand-in for androidx.databinding.DataBindingUtil: mapper = its static mapper.
package databinding;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
