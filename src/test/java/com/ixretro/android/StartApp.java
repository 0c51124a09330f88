/*
 * Starts a local BackendServer, seeds it from a JSON file and publishes its base URL as a system
 * property. It then launches the app under Robolectric from whichever activity the manifest marks
 * as launcher. The single test follows each screen's next started intent for up to ten hops and
 * settles on the first screen that starts nothing within about three seconds. It prints each
 * screen's class, draws the settled screen into a PNG and stops the server, which is the state
 * shared between the class setup and the test.
 */
package com.ixretro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The start command (see the README): runs the backend stand-in on this machine, starts the app
 * under Robolectric from the manifest's launcher activity, follows the screens it opens until one
 * stays, then prints that screen and saves a picture of it (-Dixretro.screenshot, default
 * target/screen.png). -Dixretro.seed names the stand-in's seed file (default stubs/backend/seed.json);
 * -Dixretro.jwt starts as a manager signed in with that token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    static BackendServer backend;

    /** Before the application starts, so that BuildConfig.BASE_URL points at the stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed, so the address is not built here but read back through baseUrl()
        // below.
        backend = new BackendServer(0).start();
        // The seed file is read whole as UTF-8 and must hold a JSON object at its top level, or
        // getAsJsonObject throws; a missing file fails the class before the test runs.
        backend.seed(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("ixretro.seed", "stubs/backend/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject());
        System.setProperty("ixretro.baseUrl", backend.baseUrl());
    }

    @Test
    public void start() throws Exception {
        String jwt = System.getProperty("ixretro.jwt");
        // Without the property, no user is set here.
        if (jwt != null) {
            // a manager signed in earlier, with a token the stand-in knows (see the seed file)
            ((IxreTroApplication) RuntimeEnvironment.getApplication()).userDataManager.getCurrentUser()
                    .set(new app.model.User(0, jwt, null, null, null, null, null, null, null, false, false, null));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; get(0) throws IndexOutOfBoundsException if the package
        // declares no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setClassName makes the query intent explicit while keeping its action and category, so
        // the first screen receives what a launcher would send.
        Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity shown = null;
        // The loop ends when a screen starts nothing in time, which leaves shown on that screen,
        // or after ten hops at most.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            // Only the component's class name is read; Robolectric builds that activity directly
            // with the intent instead of resolving it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown = controller.get();
            System.out.println("Screen: " + type.getName());
            intent = null;
            // There are up to 60 polls 50 ms apart, about three seconds in all. Each poll idles
            // the main looper so that posted work, such as callbacks from network threads, can run
            // and start the next activity.
            for (int i = 0; i < 60 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(shown).getNextStartedActivity();
                if (intent == null) {
                    Thread.sleep(50);
                }
            }
        }
        System.out.println("Shows: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        // The decor view is laid out by setup(), so it has its real size: the qualifiers give 411
        // by 891 dp at xxhdpi (3x), which is 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("ixretro.screenshot", "target/screen.png");
        // The parent directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
        backend.stop();
    }
}
