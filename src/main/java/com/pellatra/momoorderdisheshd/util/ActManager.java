package com.pellatra.momoorderdisheshd.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 工具类：Activity 管理
 * <p>
 * BaseActivity adds each screen in onCreate and removes it in onDestroy.
 */
public class ActManager {

    private static ActManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActManager() {
    }

    public static synchronized ActManager getInstance() {
        if (instance == null) {
            instance = new ActManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivitives() {
        // Copied first: each finished activity removes itself from the stack in onDestroy.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
