package app.rx.subscriber;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A convenience subclass of AtomicInteger that disables {@link a7.a_2#a(Object)}.
 */
public abstract class AbstractAtomicOfferSubscriber extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable {

    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Final, so subclasses cannot enable a(Object); every call throws
     * UnsupportedOperationException.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
