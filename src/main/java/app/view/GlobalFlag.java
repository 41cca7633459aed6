/*
 * One process-wide boolean, false until set, read and written through static accessors.
 */
package app.view;

public abstract class GlobalFlag {

    private static boolean flag = false;

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean f) {
        flag = f;
    }


}
