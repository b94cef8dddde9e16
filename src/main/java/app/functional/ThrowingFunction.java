package app.functional;

/**
 * @param <TInput> Type of the input.
 * @param <TResult> Type of the result.
 * @param <TException> Type of possible exception.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
}
