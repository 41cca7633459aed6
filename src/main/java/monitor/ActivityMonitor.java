package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.app.base.BaseApplication;

/**
 * Hands the activities that the filter accepts to BaseApplication's list when they are created
 * and takes them out again when they are destroyed, so that finishing all but the root, finishing
 * back to a screen and recreating on a language change reach them.
 */
public final class ActivityMonitor {

    public interface ActivityFilter {
        boolean matches(Activity activity);
    }

    private ActivityMonitor() {
    }

    public static void register(Application application, ActivityFilter filter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (filter.matches(activity)) {
                    BaseApplication.addActivity(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (filter.matches(activity)) {
                    BaseApplication.removeActivity(activity);
                }
            }
        });
    }
}
