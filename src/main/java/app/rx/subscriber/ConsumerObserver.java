package app.rx.subscriber;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import s6.i_2;

/**
 * An {@link i_2} implementation that hands its item, error and completion events
 * to callbacks, and exposes itself as a {@link v6.b_2}.
 */
public final class ConsumerObserver extends AtomicReference
        implements i_2, v6.b_2 {

    private static final long serialVersionUID = -7251123623727029452L;

    final x6.c_2 onNextConsumer;
    final x6.c_2 onErrorConsumer;
    final x6.a_2 onCompleteAction;
    final x6.c_2 onSubscribeConsumer;

    /**
     * Constructs a ConsumerObserver with the four callbacks.
     *
     * @param onNext      the callback called with each item
     * @param onError     the callback called with the error
     * @param onComplete  the action run on completion
     * @param onSubscribe the callback called with this observer once it is subscribed
     */
    public ConsumerObserver(x6.c_2 onNext,
                                             x6.c_2 onError,
                                             x6.a_2 onComplete,
                                             x6.c_2 onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    /**
     * True after onError or onComplete, because both store DISPOSED in place of the upstream.
     */
    public boolean isDisposed() {
        return get() == y6.b_2.DISPOSED;
    }

    @Override
    public void c(v6.b_2 d) {
        if (y6.b_2.d(this, d)) {
            try {
                // If onSubscribe throws, the given upstream is disposed before the error is
                // reported.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                w6.a_2.b(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void d(Object value) {
        // Items arriving after onError or onComplete are dropped, because both store DISPOSED
        // first.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                w6.a_2.b(ex);
                ((v6.b_2) get()).dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        y6.b_2.a(this);
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // DISPOSED is set before the callback runs, so a later onError or onComplete never
            // reaches the consumers.
            lazySet(y6.b_2.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                w6.a_2.b(ex);
                // If the error callback throws, both throwables go into one CompositeException, so
                // the first error is kept.
                h7.a_2.n(new CompositeException(e, ex));
            }
        } else {
            h7.a_2.n(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marking DISPOSED first makes completion final: later items are dropped and errors
            // skip onErrorConsumer.
            lazySet(y6.b_2.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                w6.a_2.b(ex);
                h7.a_2.n(ex);
            }
        }
    }
}
