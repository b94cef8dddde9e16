/*
 * Continuation frame for getBetHistory. invokeSuspend saves the resumed result and sets label's
 * sign bit so the re-entered method sees a resumption rather than a fresh call. It then calls that
 * method again with this frame.
 */
package app.coroutine.states;

import c4.c_2;

public final class SuspendStateOne extends c_2 {
    public Object result;

    public int label;
    public final StarlineRepository repository;

    public SuspendStateOne(StarlineRepository starlineRepository, c_2 continuation) {
        super(continuation);
        this.repository = starlineRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBetHistory(0, 0, this);
    }
}
