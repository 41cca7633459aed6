/*
 * Sets up each process, installs a global RxJava error handler and tracks activities so they can
 * be finished or recreated in bulk. onCreate looks up the current process name and stores the
 * singleton. It then calls initSdks in every process, and initProcessSdks only when the process
 * name equals the package name. Lifecycle callbacks push activities onto ActivityStack and count
 * the started ones. The static activities list changes only through addActivity and
 * removeActivity; the finish and recreate helpers walk it, with the newest entries at the end.
 */
package com.telrezo.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import app.view.ActivityStack;
import app.view.AppContext;
import app.view.GlobalFlag;
import app.view.ListUtils;
import app.view.LocaleUtils;
import app.view.Logger;

public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    /**
     * A static list kept in insertion order. addActivity skips duplicates, so each activity
     * appears in it at most once.
     */
    private static final List activities = new ArrayList<>();


    public static boolean isAppForeground = false;


    /**
     * Called from onCreate in every process, before the RxJava handler and locale setup.
     */
    public abstract void initSdks();
    public abstract void initProcessSdks();

    //通用工具类初始化
    public void initUtilities() {

        //语言初始化
        LocaleUtils.changeLanguage(this, LocaleUtils.getLanguage());
        LocaleUtils.applyLocale();
        //时间初始化
        LocaleUtils.initDateFormats();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    @Override
    public void onCreate() {
        super.onCreate();

        String processName = BaseApplication.getProcessName(this, Process.myPid());
        // Set before the subclass hooks run, so they can read instance.
        instance = this;

        AppContext.setApplication(this);

        initSdks();

        //设置公共异常捕获
        RxJavaPlugins.setErrorHandler(e -> reportError(e));

        initUtilities();

        Logger.debug("processName", "进程名字："+processName + "/");
        if (processName != null && processName.equals(getPackageName())) {
            initProcessSdks();
        }

        // With no name, the suffix comes from pid plus current milliseconds, which are added as
        // numbers before the string append. For example, pid 1234 at 5000 ms gives 6234.
        if (processName == null) {
            processName = "";

            processName += Process.myPid() + System.currentTimeMillis();
        }
        // Dots are stripped, so com.telrezo.app becomes comtelrezoapp. Android requires this call
        // before the process first uses a WebView, and it gives each process its own data
        // directory.
        WebView.setDataDirectorySuffix(processName.replace(".", ""));


        //WebView调试
        boolean debuggable = GlobalFlag.getFlag();
        if (debuggable) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // activeActivityCount is started minus stopped activities. Going from 0 to 1 here,
                // or from 1 to 0 in onActivityStopped, marks the app becoming visible or hidden.
                if (activeActivityCount == 0) {
                    getMarker();
                }

                activeActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activeActivityCount--;

                if (activeActivityCount == 0) {
                    getMarker();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().remove(activity);
            }
        });
    }

    private int activeActivityCount = 0;
    private Marker getMarker()
    {
        return null;
    }

    public interface Marker
    {
    }

    public interface ActivityFilter {
        boolean matches(Activity activity);
    }
    public static String getProcessName(Context context, int pid) {
        // Looks for the pid among the running app processes. Returns null when that list is
        // unavailable or no entry has the pid.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private static void reportError(Throwable e) {
        // UndeliverableException is dropped, and every other error is recorded in Crashlytics.
        if(e instanceof UndeliverableException) {
            return;
        }

        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes activities from the newest entry down to index 1, stopping at the first one whose
     * class is exactly clazz, which survives. For [A, B, C, D] with clazz B, D and C are finished.
     * Index 0 is never visited, and finished activities stay in the list.
     */
    public static void finishActivitiesUntil(Class clazz) {
        List<Activity> list = activities;
        for (int i = list.size() - 1; i > 0; i--) {
            Activity activity = list.get(i);
            if (activity.getClass().equals(clazz)) {
                break;
            } else {
                activity.finish();
            }
        }
    }

    public static void finishActivities(ActivityFilter activityFilter) {
        if (getActivities().size() > 0) {
            // Indexes 0 to size minus 2 are checked, so the newest entry is left alone, and
            // matches that are already finishing are skipped.
            for (int i = 0; i < getActivities().size() - 1; i++) {
                Activity activity = (Activity) getActivities().get(i);
                if (activityFilter.matches(activity)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    public static List getActivities() {
        return activities;
    }


    public static void recreateActivities() {
        int size = BaseApplication.activities.size();
        for(int i = 0; i < size; i++) {
            if(BaseApplication.activities.get(i) != null) {
                // BaseActivity instances get beforeRecreate first, then each non-null entry is
                // recreated.
                if(BaseApplication.activities.get(i) instanceof BaseActivity) {
                    ((BaseActivity)BaseApplication.activities.get(i)).beforeRecreate();
                }
                ((Activity)BaseApplication.activities.get(i)).recreate();
            }
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //结束除跟节点外的所有页面
    public static void finishAllExceptRoot() {
        if (ListUtils.isNotEmpty(activities)) {
            int index = activities.size() - 1;
            // Takes entries off the end until only index 0 remains. With three entries it removes
            // and finishes index 2, then index 1.
            while (activities.size() > 1) {
                Activity activity = (Activity) activities.get(index);
                activities.remove(activity);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                index--;
            }
        }
    }
}
