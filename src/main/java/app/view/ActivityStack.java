/*
 * Lazily created singleton that records activities in one static stack; push creates the stack on
 * first use and remove drops a given activity.
 */
package app.view;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈（结构）
 */
public class ActivityStack {

    private static Stack stack;

    private static ActivityStack instance = null;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity a) {
        if (stack == null) {
            stack = new Stack();
        }
        stack.add(a);
    }

    public void remove(Activity a) {
        if (a != null) {
            // Removes the first element equal to the argument.
            stack.remove(a);
        }
    }

}
