/*
 * Task whose getDelay call runs the wrapped Invocable immediately and then reports a delay of -1.
 */
package app.task;

import app.callback.Invocable;

public final class InvokeTask extends BaseTask {
    final Invocable invocable;
    final String taskName;
    final boolean runOnce;

    public InvokeTask(Invocable invocable, String taskName, boolean runOnce, String name, boolean needLimit) {
        super(name, needLimit);
        this.invocable = invocable;
        this.taskName = taskName;
        this.runOnce = runOnce;
    }

    @Override
    public long getDelay() {
        invocable.invoke();
        return -1L;
    }
}
