// Stand-in for the target type DispatchTask holds and hands work to (as a TaskProcessor); no members called.
package app.core;

public interface TaskTarget {
}
