/*
 * Routes lifecycle events to the matching KeyboardHeightManger handler, one per event for create,
 * pause, resume and destroy. Calls flagged onAny return at once, since the manager has no handler
 * for every event.
 */
package com.telrezo.app.baselib.ui.keyboard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardHeightManger_LifecycleAdapter implements GeneratedAdapter {
    final KeyboardHeightManger manager;

    KeyboardHeightManger_LifecycleAdapter(KeyboardHeightManger manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // A missing logger is allowed, and in that case each matching handler runs without any
        // approval check.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the handler runs only if the logger approves that method name
            // for call type 1.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.manager.onCreate();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.manager.onPause();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.manager.onResume();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.manager.onDestroy();
            }
        }
    }
}
