// Stand-in for the image copy's thread body made by NamedThreadFactory2: runs the task at background priority.
package app.core;

import android.os.Process;

public final class ExpiringRunnable implements Runnable {
    public final NamedThreadFactory2 factory;
    public final Runnable task;

    public ExpiringRunnable(NamedThreadFactory2 factory, Runnable task) {
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
