package app.rx.subscriber;

/**
 * Abstract base class for implementing {@link io.reactivex.internal.fuseable.QueueDisposable} with
 * {@link io.reactivex.internal.fuseable.QueueDisposable#offer(Object)} disabled.
 */
public abstract class AbstractNoOfferSubscriber implements io.reactivex.internal.fuseable.QueueDisposable {


    /**
     * Final, so every subclass throws on offer(Object) rather than accepting values.
     */
    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
