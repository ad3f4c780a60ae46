package com.cydadex.library.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities in start order (BaseActivity adds and removes itself); used from the main
 * thread.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check; an activity added twice needs two removes.
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently started activity still open, or null. */
    public Activity getTopActivity() {
        // This is the last one added, which is not necessarily the one in the foreground.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity whose class has this simple name. */
    public void finishActivity(String simpleClassName) {
        // Iterates over a copy, so an activity removing itself during finish cannot break the
        // loop.
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().getSimpleName().equals(simpleClassName)) a.finish();
        }
    }
}
