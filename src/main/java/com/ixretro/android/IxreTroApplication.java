/*
 * The Application subclass that sets up libraries and dependency injection in onCreate and keeps
 * itself in a static field. After setup it registers one InjectOnCreate. That instance hears every
 * activity creation and injects Injectable activities. It also hooks itself into each
 * FragmentActivity's fragment manager to inject Injectable fragments before they attach. Other
 * code reads the public fields directly; for example, ActionButton and LgTextView cast the
 * application context to this class to reach applicationDataManager.
 */
package com.ixretro.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;

import app.data.AppDataSource;
import app.data.TranslationHelper;
import app.data.UserDataManager;
import app.data.UserSession;
import app.di.component.AppComponentImpl;
import app.di.providers.AppModule;
import app.inject.Injectable;
import app.printer.bluetooth.NotificationTopicManager;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The application: reachable from anywhere through getInstance(), and the source of the injector
 * that the Injectable screens, fragments and services are injected with. The app's component
 * fills the fields below; Injectable activities and fragments that do not inject themselves (not
 * on the Dagger base classes) are injected as they are created.
 */
public class IxreTroApplication extends Application implements HasAndroidInjector {
    /**
     * Null until onCreate runs; getInstance and get both return it.
     */
    public static IxreTroApplication instance;

    public DispatchingAndroidInjector<Object> injector;
    public UserSession userManager;
    public UserDataManager userDataManager;
    public TranslationHelper stringProvider;
    public AppDataSource applicationDataManager;
    public NotificationTopicManager notificationHelper;

    public static IxreTroApplication getInstance() {
        return instance;
    }

    public static IxreTroApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library and component setup, so code they run can already reach
        // getInstance.
        instance = this;
        // Loads the ThreeTen time zone data that org.threeten.bp types need.
        AndroidThreeTen.init(this);
        // Fresco must be initialised before any DraweeView, such as ZoomableDraweeView, is
        // inflated.
        Fresco.initialize(this);
        FirebaseApp.initializeApp(this);
        new AppComponentImpl(new AppModule(this), null).a(this);
        // Registered after all setup, so only activities created from now on are injected. The
        // single instance also serves as the fragment callback.
        registerActivityLifecycleCallbacks(new InjectOnCreate());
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

    private static final class InjectOnCreate extends FragmentManager.FragmentLifecycleCallbacks
            implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Injectable && !(activity instanceof HasAndroidInjector)) {
                AndroidInjection.inject(activity);
            }
            // The true flag also reports fragments nested in other fragments, so child fragments
            // are injected too.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentPreAttached(FragmentManager manager, Fragment fragment, android.content.Context context) {
            // Pre-attach runs before the fragment's onAttach, so its injected fields are ready
            // there.
            if (fragment instanceof Injectable && !(fragment instanceof HasAndroidInjector)) {
                AndroidSupportInjection.inject(fragment);
            }
        }

        /**
         * The other activity callbacks need nothing.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
