package app.task;

/**
 * A named task. getDelay says when it runs next, in milliseconds (-1: not again); needLimit
 * says whether it counts against a limit on how many tasks run.
 */
public abstract class BaseTask {

    protected final String name;
    protected final boolean needLimit;

    public BaseTask(String name, boolean needLimit) {
        this.name = name;
        this.needLimit = needLimit;
    }

    public abstract long getDelay();
}
