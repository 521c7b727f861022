/*
 * Keeps a list of the live activities and the last resumed one, fed by the lifecycle callbacks
 * that init registers on the Application. Activities are added on create and removed on destroy,
 * so the list runs from oldest to newest. currentActivity, finishActivity, finishAllActivity and
 * exit all read this list, and getInstance returns null until init has run.
 */
package com.cyrenex.toolkit.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of running activities, kept from the application's lifecycle callbacks.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();
    private Activity resumed;

    public static void init(Application application) {
        // Calling init again unregisters the old instance first, so callbacks are never delivered
        // twice and the new instance starts with an empty list.
        if (instance != null) {
            instance.application.unregisterActivityLifecycleCallbacks(instance);
        }
        instance = new AppManager(application);
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static AppManager getInstance() {
        return instance;
    }

    private final Application application;

    private AppManager(Application application) {
        this.application = application;
    }

    /** The activity in front: the last one resumed, else the last one created. */
    public Activity currentActivity() {
        // A resumed activity that is already finishing is skipped, and the newest created activity
        // is returned instead; null when none are alive.
        if (resumed != null && !resumed.isFinishing()) return resumed;
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the list can change while the loop runs; every activity of exactly
        // that class is finished, and subclasses are not.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void exit() {
        finishAllActivity();
        // Finishing only asks the activities to close; the process is then killed at once, without
        // waiting for their onDestroy.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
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
        activities.remove(activity);
        // Drops the resumed reference, so currentActivity never returns a destroyed activity.
        if (resumed == activity) resumed = null;
    }
}
