package app.rx.subscriber;

/**
 * Abstract base class for implementing {@link a7.a_2} with {@link a7.a_2#a(Object)} disabled.
 */
public abstract class AbstractNoOfferSubscriber implements a7.a_2 {


    /**
     * Final, so every subclass throws on a(Object) rather than accepting values.
     */
    @Override
    public final boolean a(Object v) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
