/*
 * Constructs one dependency per call, with id choosing the constructor. Arguments come from the
 * component's other provider fields, so get() for one id can cascade. Ids 7 and 9, for example,
 * pull a network client and the preferences object before their own repository is made. The casts
 * require each provider to yield the expected type, otherwise a ClassCastException is thrown.
 */
package app.hilt;

import com.fentadex.myfin.data.UserData;
import com.fentadex.myfin.data.db.MyFinDatabase_Impl;
import com.fentadex.myfin.data.network.ApiClient;
import com.fentadex.myfin.data.repository.AccountsRepository;
import com.fentadex.myfin.data.repository.BudgetsRepository;
import com.fentadex.myfin.data.repository.DashboardRepository;
import com.fentadex.myfin.data.repository.LoginRepository;
import com.fentadex.myfin.data.repository.PrivateRepository;
import com.fentadex.myfin.data.repository.TransactionsRepository;

import dao.DatabaseDao;

/**
 * Builds the singleton chosen by id; SingletonComponentImpl memoises each, so every id is built once.
 */
public final class SwitchingProvider implements u2.d_2 {
    public final SingletonComponentImpl component;
    public final int id;

    public SwitchingProvider(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // This repository is built over both the network client and the local DAO.
                return new AccountsRepository((ApiClient) component.providerNetwork.get(), (DatabaseDao) component.providerDao.get());
            case 1:
                // The database (id 1) and the preferences object (id 3) take the same
                // moduleProvider value.
                return new MyFinDatabase_Impl(component.moduleProvider.a());
            case 2:
                // Case 2 delegates to a SwitchFactory built from the cache provider's value with
                // kind 3.
                return new SwitchFactory(component.providerCache.get(), 3).invoke();
            case 3:
                return new UserData(component.moduleProvider.a());
            case 4:
                return new TransactionsRepository((ApiClient) component.providerNetwork.get());
            case 5:
                return new BudgetsRepository((ApiClient) component.providerNetwork.get());
            case 6:
                return new DashboardRepository((ApiClient) component.providerNetwork.get());
            case 7:
                return new LoginRepository((ApiClient) component.providerNetwork.get(), (UserData) component.providerPrefs.get());
            case 8:
                // The network client itself needs the preferences provider, so building the client
                // first resolves the preferences.
                return new ApiClient(component.moduleProvider.a(), (UserData) component.providerPrefs.get());
            case 9:
                return new PrivateRepository((ApiClient) component.providerNetwork.get(), (UserData) component.providerPrefs.get(), (DatabaseDao) component.providerDao.get());
            default:
                // Unknown ids fail at once, and the id becomes the error message.
                throw new AssertionError(this.id);
        }
    }
}
