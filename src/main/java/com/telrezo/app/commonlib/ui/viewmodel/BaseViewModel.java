package com.telrezo.app.commonlib.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model base. It is a lifecycle observer of its screen, keeps the screen's Rx subscriptions
 * until it is cleared, and asks its screen for UI changes through getUC(): start an activity,
 * show or dismiss the loading dialog, finish, go back. Activities and fragments read the same
 * events under their own spellings.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    private UIChangeLiveData uc;
    private CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /** Shows the loading dialog with the text of the string resource resId. */
    public void showDialog(int resId) {
        getUC().getShowDialogEvent().setValue(resId);
    }

    public void dismissDialog() {
        getUC().getDismissDialogEvent().call();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clazz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().getStartActivityEvent().setValue(params);
    }

    public void finish() {
        getUC().getFinishEvent().call();
    }

    public void onBackPressed() {
        getUC().getOnBackPressedEvent().call();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The UI events. The activity spelling (show/dismiss dialog, on back pressed) and the fragment
     * spelling (show/dismiss loading, back pressed) return the same event.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Integer> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Integer> getShowLoadingEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissLoadingEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<Void> getBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /** Keys of the start-activity event's map. */
    public static class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }

    /** The fragments' spelling of {@link ParameterField}: the same keys. */
    public static final class ParameterKeys extends ParameterField {
    }
}
