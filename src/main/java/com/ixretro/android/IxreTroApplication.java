package com.ixretro.android;

import android.app.Application;

import app.data.AppDataSource;
import app.data.TranslationHelper;
import app.data.UserDataManager;
import app.data.UserSession;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: reachable from anywhere through getInstance(), and the source of the injector
 * that the Injectable screens, fragments and services are injected with. The app's component
 * fills the fields below.
 */
public class IxreTroApplication extends Application implements HasAndroidInjector {
    public static IxreTroApplication instance;

    public DispatchingAndroidInjector<Object> injector;
    public UserSession userManager;
    public UserDataManager userDataManager;
    public TranslationHelper stringProvider;
    public AppDataSource applicationDataManager;

    public static IxreTroApplication getInstance() {
        return instance;
    }

    public static IxreTroApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    public TranslationHelper getStringProvider() {
        return stringProvider;
    }

    /**
     * Forgets the signed-in user: the cached and stored user and every stored company, outlet,
     * business and staff entry.
     */
    public void resetUserState() {
        userManager.clearUser();
        userDataManager.clear();
    }
}
