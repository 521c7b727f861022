/*
 * Runs the app under Robolectric much as a person would and records what each screen shows. start
 * drives the whole run; start(Intent) builds whichever activity an intent names, and idle advances
 * the main looper while giving background threads real time to answer. show prints the visible
 * texts of an activity and all of its windows and draws them into one PNG. findId and findText
 * look for views to tap across those same windows, using activityOf to tell which windows belong
 * to the activity. count is shared by every show call, so its numbers follow the order in which
 * screens were seen.
 */
package com.ixvatia.dailycost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatia.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): not a test. The stand-in server comes up, Robolectric creates the
 * Application named in the manifest, the launcher intent is started as a phone would, the splash
 * passes to the main screen, and each screen reached is printed with its visible texts and drawn
 * into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory; created on the first show call.
     */
    private final File screens = new File("target/screens");
    /**
     * Raised once per show, which numbers the files in visit order, so they sort as 01-splash,
     * 02-splash-agreed and so on.
     */
    private int count;

    @Test
    public void start() throws Exception {
        // StubServer.start() is called and its result handed to CommonParamInterceptor before any
        // activity is started.
        CommonParamInterceptor.Companion.setPub(StubServer.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // the person using the phone allows what the splash asks for
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);

        // The intent a launcher would send, which resolves to the manifest's launcher activity.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(Duration.ofMillis(500));
        show(splash, "splash");
        // The most recent popup, if any; it is checked for null and isShowing, because the
        // agreement popup appears only on a first run.
        PopupWindow policy = shadowOf(app).getLatestPopupWindow();
        if (policy != null && policy.isShowing()) {
            // the first run asks to agree to the user agreement and privacy policy
            policy.getContentView().findViewById(com.ixvatia.library.R.id.tv_ok).performClick();
            idle(Duration.ofMillis(500));
            show(splash, "splash-agreed");
        }
        // Five seconds of main-thread time for the splash to finish and start its next activity.
        idle(Duration.ofSeconds(5));
        // Takes the started intent from the queue; Robolectric does not open it, so the main
        // screen is built from it by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash did not leave.");
            return;
        }
        Activity main = start(next);
        idle(Duration.ofSeconds(3));
        show(main, "main-home");
        // Searched over all of the activity's windows, so a button inside a dialog is found as
        // well.
        View later = findText(main, "以后再说");
        if (later != null) {
            // the update offer: not now
            later.performClick();
            idle(Duration.ofSeconds(2));
            // The name is reused, but the count prefix keeps the files apart, for example
            // 03-main-home and 04-main-home.
            show(main, "main-home");
        }
        View notice = findId(main, com.ixvatia.library.R.id.tv_cancel_adv);
        if (notice != null) {
            // the notice of the day: closed
            notice.performClick();
            idle(Duration.ofSeconds(1));
            show(main, "main-home");
        }

        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // nav_one comes last, so the run ends back on the first tab. A tab that starts another
        // activity has that activity shown and finished; otherwise the main screen is shown under
        // the menu title of the tab.
        for (int id : new int[]{R.id.nav_two, R.id.nav_three, R.id.nav_four, R.id.nav_five, R.id.nav_one}) {
            nav.setSelectedItemId(id);
            idle(Duration.ofSeconds(2));
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (opened != null) {
                Activity other = start(opened);
                idle(Duration.ofSeconds(2));
                show(other, "opened");
                other.finish();
            } else {
                show(main, "main-" + nav.getMenu().findItem(id).getTitle());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // Needs an explicit component in the intent; the class must be on the classpath and be an
        // Activity, which is the cast that the annotation above silences.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity from create through resume and makes its window visible, so it
        // is laid out and can be drawn.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Runs the main thread's work for the given time, in steps, so that replies from the io threads arrive. */
    private void idle(Duration time) throws InterruptedException {
        // Each step advances 100 ms of looper time and then sleeps 20 ms of real time: five
        // seconds becomes 50 steps and about one real second.
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives io threads time to post their replies before the next step runs
            // them.
            Thread.sleep(20);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        // The decor is drawn first and sets the picture's size; other windows follow in
        // WindowManagerGlobal order, so later ones are drawn on top.
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Only shown windows whose context leads back to this activity are kept, so windows of
            // other activities stay out.
            if (v != decor && v.isShown() && activityOf(v.getContext()) == activity) {
                windows.add(v);
            }
        }
        List<String> texts = new ArrayList<>();
        for (View w : windows) {
            collect(w, texts);
        }
        count++;
        System.out.println();
        System.out.println("Screen " + count + ": " + activity.getClass().getSimpleName() + " (" + name + ")");
        System.out.println("  " + String.join(" | ", texts));

        // Both sides are at least 1 because createBitmap throws on a zero width or height, as a
        // window not yet laid out would have.
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, since a new ARGB_8888 bitmap starts transparent.
        canvas.drawColor(Color.WHITE);
        for (View w : windows) {
            int x = 0, y = 0;
            if (w != decor && w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) w.getLayoutParams();
                // A centred window is placed by its own size: on a 720 px wide screen (360 dp at
                // xhdpi) a 600 px popup goes to x = (720 - 600) / 2 = 60. Any other gravity uses
                // p.x and p.y as offsets from the top left.
                x = (p.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                        ? (width - w.getWidth()) / 2 : p.x;
                y = (p.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                        ? (height - w.getHeight()) / 2 : p.y;
            }
            // save and restore keep each window's translation from adding to the next one's.
            canvas.save();
            canvas.translate(x, y);
            w.draw(canvas);
            canvas.restore();
        }
        screens.mkdirs();
        // With count 3 and name main-home the file is 03-main-home.png.
        File file = new File(screens, String.format("%02d-%s.png", count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file.getPath());
    }

    /**
     * Depth first in child order, which gives the texts in layout order; a view that is not shown
     * is skipped together with its whole subtree.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and line breaks turned into spaces, so each screen prints on
            // one line separated by "|".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A shown view of the activity's windows with the given id. */
    private static View findId(Activity activity, int id) {
        // The first window in WindowManagerGlobal order with a shown match wins.
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            // findViewById also checks the window root itself; the match must be shown as well,
            // since a hidden button cannot be tapped.
            View found = w.isShown() && activityOf(w.getContext()) == activity ? w.findViewById(id) : null;
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** A shown view of the activity's windows whose text is the given one. */
    private static View findText(Activity activity, String text) {
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.isShown() && activityOf(w.getContext()) == activity) {
                View found = findText(w, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        // Whole-text match, not contains; the view is checked before its children, depth first,
        // and unlike collect no isShown test is made below the window root.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unwraps ContextWrapper layers, such as the theme wrapper of a dialog, until an Activity
     * appears; an application context or any non-wrapper ends with null.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
