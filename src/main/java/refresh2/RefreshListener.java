package refresh2;

/**
 * onSuccess receives the data as a plain Object, and implementations cast it themselves.
 */
public interface RefreshListener {
    void onSuccess(Object data);

    void onComplete();
}
