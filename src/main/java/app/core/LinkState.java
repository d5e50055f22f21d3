package app.core;

/**
 * A state in a chain of states, advanced through next().
 */
public interface LinkState {

    boolean isDone();
    LinkState next();

    boolean accepts(Request2 r);

    boolean rejects(Request2 r);

    boolean contains(Request2 r);

    void push(Request2 r);

    void pop(Request2 r);
}
