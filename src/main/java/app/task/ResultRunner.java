/*
 * produce takes a Producer of T and returns a T; Producer is a one-method supplier.
 */
package app.task;

public interface ResultRunner {
    <T> T produce(Producer<T> producer);

    interface Producer<T> {
        T get();
    }
}
