// Stand-in for androidx.lifecycle.MutableLiveData (minified D_2): e = observe, d = getValue, i = setValue.
package androidx.lifecycle;

public class D_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        setValue(value);
    }
}
