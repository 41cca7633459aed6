package app.rx.subscriber;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An {@link Observer} implementation that hands its item, error and completion events
 * to callbacks, and exposes itself as a {@link Disposable}.
 */
public final class ConsumerObserver extends AtomicReference
        implements Observer, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    final Consumer onNextConsumer;
    final Consumer onErrorConsumer;
    final Action onCompleteAction;
    final Consumer onSubscribeConsumer;

    /**
     * Constructs a ConsumerObserver with the four callbacks.
     *
     * @param onNext      the callback called with each item
     * @param onError     the callback called with the error
     * @param onComplete  the action run on completion
     * @param onSubscribe the callback called with this observer once it is subscribed
     */
    public ConsumerObserver(Consumer onNext,
                                             Consumer onError,
                                             Action onComplete,
                                             Consumer onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    /**
     * True after onError or onComplete, because both store DISPOSED in place of the upstream.
     */
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            try {
                // If onSubscribe throws, the given upstream is disposed before the error is
                // reported.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(Object value) {
        // Items arriving after onError or onComplete are dropped, because both store DISPOSED
        // first.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ((Disposable) get()).dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // DISPOSED is set before the callback runs, so a later onError or onComplete never
            // reaches the consumers.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the error callback throws, both throwables go into one CompositeException, so
                // the first error is kept.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marking DISPOSED first makes completion final: later items are dropped and errors
            // skip onErrorConsumer.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
