// Stand-in for the target a DispatchTask runs against, written from its caller DispatchTask (which casts it to TaskProcessor).
package app.core;

/** The target of a DispatchTask; the TaskProcessor ones do the work. */
public interface TaskTarget {
}
