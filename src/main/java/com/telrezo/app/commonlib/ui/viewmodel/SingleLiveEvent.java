package com.telrezo.app.commonlib.ui.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData whose observers get each value once: a value set before an observer was
 * registered is not handed to it (so a screen re-created on a language change doesn't replay an
 * old finish or start event), and every observer registered before a set gets that value once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /** Number of values set so far. */
    private int setCount;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new OnceObserver(observer));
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
