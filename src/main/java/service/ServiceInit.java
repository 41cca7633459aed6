package service;

import android.app.Application;

/**
 * Set-up of the main process's services. Nothing is started at launch: the app's one service,
 * UpdateService, is bound by UpdateManager when an update is downloaded.
 */
public final class ServiceInit {

    private ServiceInit() {
    }

    public static void init(Application application) {
    }
}
