package com.ixretro.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import com.ixretro.android.service.PrinterService;

/**
 * What the job tests share: the backend stand-in, one per test JVM (BuildConfig reads its URL once)
 * and seeded afresh from stubs/backend/seed.json before each test, and the way a user goes through
 * the app: from the launcher, screen by screen, by the texts on the views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static final JsonObject SEED = JsonParser.parseString(read("stubs/backend/seed.json")).getAsJsonObject();
    static BackendServer backend;

    /** The manager with this id in a copy of the seed, to change before seeding the stand-in with it. */
    static JsonObject manager(JsonObject seed, int id) {
        for (com.google.gson.JsonElement manager : seed.getAsJsonArray("managers")) {
            if (manager.getAsJsonObject().get("id").getAsInt() == id) {
                return manager.getAsJsonObject();
            }
        }
        throw new AssertionError("no manager " + id + " in the seed");
    }

    /** Before the application starts, so that BuildConfig.BASE_URL points at the stand-in. */
    @BeforeClass
    public static synchronized void startBackend() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0).start();
            System.setProperty("ixretro.baseUrl", backend.baseUrl());
        }
    }

    @Before
    public void seedBackend() {
        backend.seed(SEED);
        // the device's media player: every sound the app plays lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the system's part when the staff home binds the printer service: the service's binder
        Intent printer = new Intent(app(), PrinterService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(printer, printer.getComponent(),
                Robolectric.buildService(PrinterService.class).get().getBinder());
    }

    static String read(String file) {
        try {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static IxreTroApplication app() {
        return (IxreTroApplication) RuntimeEnvironment.getApplication();
    }

    /** The seed's manager, signed in earlier: only the token is stored, as after a login. */
    static void signInManager() {
        signInAs(7);
    }

    /** A seeded manager, signed in earlier: only the token is stored, as after a login. */
    static void signInAs(int managerId) {
        app().userDataManager.getCurrentUser().set(new com.google.gson.Gson().fromJson(
                "{\"id\": " + managerId + ", \"jwt\": \"manager-token-" + managerId + "\"}", app.model.User.class));
    }

    /** What the stand-in holds at this path, as the seeded manager with this id reads it. */
    static JsonObject readAs(int managerId, String path) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer manager-token-" + managerId);
        try (java.io.InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper, letting background work (the stand-in's replies) come in, until done. */
    static void waitUntil(String what, BooleanSupplier done) {
        waitUntil(what, 200, done);
    }

    static void waitUntil(String what, int tries, BooleanSupplier done) {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Lets the app settle: the main looper and the stand-in's replies, for a little while. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started (waiting up to tries times 50 ms), or null when none came. */
    static Intent nextStarted(int tries) {
        Intent[] next = new Intent[1];
        try {
            waitUntil("a screen to start", tries, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            return null;
        }
        return next[0];
    }

    /** Starts the screen an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the app goes to next: waits for it and starts it. */
    static Activity next() throws ClassNotFoundException {
        Intent intent = nextStarted(200);
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    /** Starts the app from the launcher and follows the screens it opens until one stays. */
    static Activity launch() throws ClassNotFoundException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity shown = start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        for (Intent next = nextStarted(60); next != null; next = nextStarted(60)) {
            shown = start(next);
        }
        return shown;
    }

    /** The shown view whose text is this, in a screen or a dialog. */
    static View text(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", found);
        return found;
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static View text(Dialog dialog, String text) {
        return text(dialog.getWindow().getDecorView(), text);
    }

    /** Whether a shown view's text is this. */
    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view (or the nearest clickable view around it) and lets the app settle. */
    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static void tap(Activity activity, String text) {
        tap(text(activity, text));
    }

    /** The dialog shown last, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
