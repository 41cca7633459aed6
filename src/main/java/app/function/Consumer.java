/*
 * Callback contract that takes one untyped Object and returns nothing, used for side effects.
 */
package app.function;

public interface Consumer {

    void accept(Object object);


}
