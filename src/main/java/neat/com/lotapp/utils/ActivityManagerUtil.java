/*
 * Tracks open Activity instances on one static stack so any code can read the top screen, look one
 * level down, test for a screen class or finish screens in bulk. The stack is created by the first
 * pushActivity; until then getCurrentActivity, currentSecondTopActivity and isContainActiviey
 * return null or false. Bulk finishing loops on getCurrentActivity and destoryActivity: each pass
 * finishes the top and removes it, which exposes the next one.
 */
package neat.com.lotapp.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityManagerUtil {
    private static final String TAG = "ActivityManager";

    /**
     * Static, so it is shared by every caller; the last element is the top.
     */
    private static Stack<Activity> activityStack;

    private static ActivityManagerUtil instance;

    private Activity currentActivity;

    private ActivityManagerUtil() {

    }

    public static ActivityManagerUtil getActivityManager() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }


    public void getActivitys() {

        for (Activity activity : activityStack) {

        }

    }


    /**
     * 移除指定Activity
     *
     * @param activity
     */
    public void popActivity(Activity activity) {
        // Drops the activity from tracking without finishing it; does nothing before the first
        // push or for null.
        if (activityStack != null && activity != null) {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
            }
        }

    }

    /**
     * 销毁一个Activity
     *
     * @param activity
     */
    public void destoryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.finish();
        // Removing it lets popAllActivityExcept move on; otherwise that loop would see the same
        // top again.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }


    /**
     * The activity beneath the top of the stack, or null when fewer than two are stacked.
     */
    public Activity currentSecondTopActivity() {

        int index;

        Activity secondActivity = null;

        if (activityStack != null && activityStack.size() > 1) {

            index = activityStack.size();

            // With three stacked, index is 3 and get(1) returns the one just under the top at
            // position 2.
            secondActivity = activityStack.get(index - 2);

        }

        return secondActivity;
    }


    /**
     * 存入Activity
     *
     * @param activity
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        if (activity == null) {
            return;
        }
        // Duplicates are ignored, so each activity sits in the stack at most once and one remove
        // clears it.
        if (activityStack.contains(activity)) {
            return;
        }
        activityStack.add(activity);
    }


    /**
     * 销毁所有的Activity，除了指定Activity
     */
    public void popAllActivityExcept(Class cls) {
        while (true) {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                break;
            }
            // Exact class match; the loop stops at the first such top, leaving everything beneath
            // it in place.
            if (activity.getClass().equals(cls)) {
                break;
            }
            destoryActivity(activity);
        }
    }


    /**
     * 销毁所有的Activity
     */
    public void popAllActivity() {
        // getClass never equals null, so every tracked activity is finished.
        popAllActivityExcept(null);
    }


    /**
     * 判断是否包含activity
     *
     * @param cls
     */
    public boolean isContainActiviey(Class cls) {
        if (null==activityStack) {
            return false;
        }
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity1;
            // Exact class equality, so a subclass of cls does not count.
            if ((activity1 = iterator.next()).getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取当前Activity
     */
    public Activity getCurrentActivity() {
        Activity activity = null;
        if (activityStack != null && !activityStack.isEmpty()) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

}
