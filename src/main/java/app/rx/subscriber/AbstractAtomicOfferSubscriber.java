package app.rx.subscriber;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A convenience subclass of AtomicInteger that disables
 * {@link io.reactivex.internal.fuseable.QueueDisposable#offer(Object)}.
 */
public abstract class AbstractAtomicOfferSubscriber extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable {

    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Final, so subclasses cannot enable offer(Object); every call throws
     * UnsupportedOperationException.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
