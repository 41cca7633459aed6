/*
 * Contract for a single request call: run it synchronously, queue it with a callback, cancel it or
 * check whether it ran; Factory builds calls.
 */
package net.jalvovia;

public interface Call extends Cloneable {

    Request request();

    Response execute();

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isExecuted();


    interface Factory {
        Call newCall(Request request);
    }
}
