package com.telrezo.app.commonlib.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData whose observers get each value once: a value set before an observer was
 * registered is not handed to it (so a screen re-created on a language change doesn't replay an
 * old finish or start event), and every observer registered before a set gets that value once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /** Number of values set so far. */
    private int setCount;
    /** The wrapper registered for each observer, so removeObserver (data binding calls it) finds it. */
    private final Map<Observer<? super T>, OnceObserver> wrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        OnceObserver wrapper = new OnceObserver(observer);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer instanceof SingleLiveEvent.OnceObserver) {
            wrappers.remove(((OnceObserver) observer).target);
            super.removeObserver(observer);
        } else {
            OnceObserver wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        setCount++;
        super.setValue(value);
    }

    /** Sends an event that carries no value. */
    @MainThread
    public void call() {
        setValue(null);
    }

    private class OnceObserver implements Observer<T> {
        private final Observer<? super T> target;
        private int seen = setCount;

        OnceObserver(Observer<? super T> target) {
            this.target = target;
        }

        @Override
        public void onChanged(T value) {
            if (seen < setCount) {
                seen = setCount;
                target.onChanged(value);
            }
        }
    }
}
