package app.rx.subscriber;

/**
 * Abstract base class for implementing {@link a7.a_2} with {@link a7.a_2#a(Object)} disabled.
 */
public abstract class AbstractNoOfferSubscriber implements io.reactivex.internal.fuseable.QueueDisposable {


    /**
     * Final, so every subclass throws on a(Object) rather than accepting values.
     */
    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
