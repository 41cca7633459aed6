package refresh2;

/**
 * onSuccess receives the data typed as T (the refresh layout for the list fragments).
 */
public interface RefreshListener<T> {
    void onSuccess(T data);

    void onComplete();
}
