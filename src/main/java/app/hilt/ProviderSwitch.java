package app.hilt;

import T0.A_2;
import T0.t_2;

import X0.H_2;

import Y0.n_2;

import data.Repository;

/**
 * Builds a new view model on every get(), chosen by providerId. Dependencies come from the
 * singleton component's providers, and the saved state handle from the owning builder.
 */
public final class ProviderSwitch implements u2.d_2 {
    public final ViewModelComponentBuilder viewModelComponent;
    public final SingletonComponentImpl component;
    public final int providerId;

    public ProviderSwitch(SingletonComponentImpl singletonComponentImpl, ViewModelComponentBuilder viewModelComponentBuilder, int i) {
        this.component = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentBuilder;
        this.providerId = i;
    }

    @Override
    public final Object get() {
        ViewModelComponentBuilder viewModelComponentBuilder = this.viewModelComponent;
        SingletonComponentImpl singletonComponentImpl = this.component;
        int i = this.providerId;
        // Valid ids are 0–10; any other id throws an AssertionError carrying the id.
        switch (i) {
            case 0:
                return new S0.i_2((data.DatabaseHelper) singletonComponentImpl.providerDatabaseHelper.get());
            case 1:
                // Cases 1, 9 and 10 take the repository together with the saved state handle. Case
                // 8 takes only the handle.
                return new H_2((Repository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 2:
                return new T0.k_2((data.UseCase) singletonComponentImpl.providerUseCase.get());
            case 3:
                return new t_2((data.UseCase) singletonComponentImpl.providerUseCase.get());
            case 4:
                return new A_2((data.UseCase) singletonComponentImpl.providerUseCase.get());
            case 5:
                return new U0.h_2((data.Clock) singletonComponentImpl.providerClock.get());
            case 6:
                return new f1.l_2((data.Session) singletonComponentImpl.providerSession.get());
            case 7:
                return new R0.l_2((data.Formatter) singletonComponentImpl.providerFormatter.get());
            case 8:
                return new Q0.t_2(viewModelComponentBuilder.savedStateHandle);
            case 9:
                return new n_2((Repository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 10:
                return new W0.j((Repository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            default:
                throw new AssertionError(i);
        }
    }
}
