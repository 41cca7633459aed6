/*
 * Single-method contract that maps one untyped Object to another Object result.
 */
package app.function;

public interface Function {

    Object apply(Object object);
}
