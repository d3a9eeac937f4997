// Stand-in for androidx.fragment.app.Fragment (minified s_2): routes the real callbacks to the minified methods the app overrides.
package h0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;
import i.i_2;

public class s_2 extends Fragment {
    /** mCalled as x() and B() set it; onAttach(Activity) hands it on to the real flag. */
    public boolean F;
    private LifecycleOwner viewOwner;
    private S_2 viewOwnerAsS2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    public void L(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        y((i_2) context);
    }

    public void y(i_2 activity) {
        super.onAttach((Context) activity);
    }

    @Override
    public void onAttach(Activity activity) {
        F = false;
        x(activity);
        if (F) {
            super.onAttach(activity);
        }
    }

    public void x(Activity activity) {
        F = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return k();
    }

    public Context k() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    public f0_2 g() {
        return f0_2.a(super.getDefaultViewModelProviderFactory());
    }

    /** The view's lifecycle owner, one S_2 for each view the fragment creates. */
    public S_2 q() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner != viewOwner) {
            viewOwner = owner;
            viewOwnerAsS2 = owner::getLifecycle;
        }
        return viewOwnerAsS2;
    }

    public Context Q() {
        return requireContext();
    }

    public String o(int resId) {
        return getString(resId);
    }

    public FragmentManager m() {
        return getChildFragmentManager();
    }

    /** A callback whose body only sets mCalled; HiltFragment overrides it, and no real callback needs routing to it. */
    public void B() {
        F = true;
    }
}
