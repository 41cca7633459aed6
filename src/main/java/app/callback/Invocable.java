package app.callback;

/**
 * An action to run later, e.g. by an InvokeTask.
 */
public interface Invocable {
    void invoke();
}
