// Stand-in for the data-binding compiler's DataBinderMapperImpl (layouts are mapped by bindingcore.DataBindingBase).
package androidx.databinding;

public final class DataBinderMapperImpl {
}
