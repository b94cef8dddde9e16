package app.functional;

/**
 * @param <TInput> Type of the data this accepts.
 * @param <TResult> Type of the data this produces.
 */
public interface Transformer<TInput, TResult> {
}
