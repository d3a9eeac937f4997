/*
 * Holds only the ActivityRetainedComponent it was built with. It can be cast to each listed
 * injector or entry-point type, such as the FragmentInjector that HiltFragment.inject() casts to.
 */
package app.hilt;

public final class ViewModelComponentImpl implements FragmentInjector, Q0.FragmentInjector, T0.FragmentInjector, T0.FragmentEntryPoint, U0.FragmentInjector, U0.FragmentEntryPoint, W0.FragmentInjector, X0.FragmentInjector, Y0.FragmentInjector, f1.FragmentInjector, q2.b_2, t2.a_2 {
    public final ActivityRetainedComponent component;

    public ViewModelComponentImpl(ActivityRetainedComponent activityRetainedComponent) {
        this.component = activityRetainedComponent;
    }
}
