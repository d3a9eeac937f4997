package com.fentadex.myfin;

import android.app.Application;

import app.hilt.ActivityRetainedComponent;
import app.hilt.SingletonComponent;
import app.hilt.SingletonComponentImpl;

/**
 * Builds the app's singleton component once; activities and fragments reach their components from it.
 */
public class MyFinApplication extends Application {
    public SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        this.component = new SingletonComponentImpl(new L.b_2(), new T1.e_2(this));
    }

    /** A new activity component on each call: it keeps no state, the singletons stay in component. */
    public ActivityRetainedComponent activityComponent() {
        return new ActivityRetainedComponent(this.component, new SingletonComponent(this.component));
    }
}
