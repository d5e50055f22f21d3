// Stand-in for a type Task only names as an unused constructor parameter (a plain stand-in).
package app.core;

public final class TaskStarter {
}
