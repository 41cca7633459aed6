package event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * The app's one event bus, keyed by name ("key_login_success", "logout", "kumc", ...).
 *
 * with(owner, key, type) (also spelled get) gives a channel; observe(cb) or subscribe(cb) on it
 * registers cb for the key under that owner until it is disposed, removed with remove(owner,
 * key), or the owner is unregistered. An owner that is a LifecycleOwner is unregistered when it
 * is destroyed.
 *
 * post(key, value) (also spelled put) hands the value to every observer registered for the key
 * at that moment; nothing is kept for observers that register later. Observers always run on the
 * main thread: a post made on the main thread is delivered at once, a post from another thread
 * is handed to the main thread.
 */
public final class EventBusHelper {

    public interface EventObserver<T> {
        void onEvent(T value);
    }

    private static final class Entry {
        final Object owner;
        final String key;
        final EventObserver<Object> observer;

        Entry(Object owner, String key, EventObserver<Object> observer) {
            this.owner = owner;
            this.key = key;
            this.observer = observer;
        }
    }

    private static final List<Entry> entries = new CopyOnWriteArrayList<>();

    /**
     * Lifecycle owners already watched for their destruction.
     */
    private static final Map<LifecycleOwner, Boolean> watchedOwners =
            Collections.synchronizedMap(new WeakHashMap<>());

    private static Handler mainHandler;

    private EventBusHelper() {
    }

    public static <T> Channel<T> with(Object owner, String key, Class<T> type) {
        return new Channel<>(owner, key);
    }

    public static <T> Channel<T> get(Object owner, String key, Class<T> type) {
        return with(owner, key, type);
    }

    public static void post(String key, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(key, value);
        } else {
            synchronized (EventBusHelper.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(() -> dispatch(key, value));
        }
    }

    public static void put(String key, Object value) {
        post(key, value);
    }

    public static void remove(Object owner, String key) {
        for (Entry entry : entries) {
            if (entry.owner == owner && entry.key.equals(key)) {
                entries.remove(entry);
            }
        }
    }

    public static void unregister(Object owner) {
        for (Entry entry : entries) {
            if (entry.owner == owner) {
                entries.remove(entry);
            }
        }
    }

    private static void dispatch(String key, Object value) {
        // Iterates over a snapshot, so observers may remove themselves or register others.
        for (Entry entry : entries) {
            if (entry.key.equals(key) && entries.contains(entry)) {
                entry.observer.onEvent(value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Disposable register(Object owner, String key, EventObserver<?> observer) {
        if (owner instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return Disposables.disposed();
            }
            if (watchedOwners.put(lifecycleOwner, Boolean.TRUE) == null) {
                lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            watchedOwners.remove(source);
                            unregister(source);
                        }
                    }
                });
            }
        }
        Entry entry = new Entry(owner, key, (EventObserver<Object>) observer);
        entries.add(entry);
        return Disposables.fromAction(() -> entries.remove(entry));
    }

    public static final class Channel<T> {
        private final Object owner;
        private final String key;

        Channel(Object owner, String key) {
            this.owner = owner;
            this.key = key;
        }

        /**
         * Observers run on the main thread whatever the scheduler, so this changes nothing.
         */
        public Channel<T> observeOn(Scheduler scheduler) {
            return this;
        }

        public Disposable observe(EventObserver<T> observer) {
            return register(owner, key, observer);
        }

        public Disposable subscribe(EventObserver<T> observer) {
            return register(owner, key, observer);
        }
    }
}
