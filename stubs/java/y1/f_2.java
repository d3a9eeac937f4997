// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (minified f_2): routes the real callbacks like h0.s_2.
package y1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import i.i_2;

public class f_2 extends BottomSheetDialogFragment {
    /** mCalled as x() sets it; onAttach(Activity) hands it on to the real flag. */
    public boolean F;
    /** The dialog, read in onStart before J(). */
    public Dialog j0;
    /** Style and theme set in z(); onCreate hands them to setStyle. */
    public int c0;
    public int d0;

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
    public void onCreate(Bundle savedInstanceState) {
        z(savedInstanceState);
        if (c0 != 0 || d0 != 0) {
            setStyle(c0, d0);
        }
    }

    public void z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        j0 = getDialog();
        J();
    }

    public void J() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        j0 = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return Z(savedInstanceState);
    }

    public Dialog Z(Bundle savedInstanceState) {
        return new e_2(getContext(), getTheme());
    }

    public void X() {
        dismiss();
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

    public String o(int resId) {
        return getString(resId);
    }
}
