/*
 * Base fragment that lazily creates its injection holder and wraps both its context and its layout
 * inflater in r2.h_2. Each onAttach overload first makes sure the context wrapper exists, then
 * calls inject, which fetches the component through c() only once. c() builds an r2.f_2 holder a
 * single time under double-checked locking and delegates to it. getContext hands out the wrapper
 * instead of the host's raw context.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public abstract class HiltFragment extends Fragment implements t2.b_2 {
    public volatile r2.f_2 componentHolder;
    public r2.h_2 componentManager;
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object c() {
        // The volatile field lets this unlocked read skip the lock once the holder is set. The
        // second check inside the lock stops two threads that both saw null from creating two
        // holders.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new r2.f_2(this);
                }
            }
        }
        return this.componentHolder.c();
    }

    public void inject() {
        // This flag keeps injection to a single run, even though both onAttach overloads call
        // inject on every attach.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new r2.h_2(super.getContext(), this);
            // needsContextFix is computed from the host context when the wrapper is made and is
            // not recomputed afterwards.
            this.needsContextFix = l0.b_2.h(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment this returns null unless needsContextFix was set earlier. Otherwise it
        // creates the wrapper on demand, so callers always get the wrapper rather than the base
        // context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        r2.h_2 contextWrapper = this.componentManager;
        // The check passes when no wrapper exists yet or when the wrapper's base, as read by
        // r2.f_2.b, is this same activity. It runs before ensureComponentManager, so it compares
        // against the old wrapper rather than a fresh one.
        m2.a_2.j(contextWrapper == null || r2.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the cloned inflater get a new r2.h_2, wrapping the original inflater
        // and this fragment, as their context.
        return inflater.cloneInContext(new r2.h_2(inflater, this));
    }

    /**
     * Monitor used only by c() to guard creation of the holder.
     */
    public final Object lock = new Object();
}
