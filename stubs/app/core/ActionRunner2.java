// Stand-in for the androidx copy's main-thread executor that ExecutorHolder shares.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ActionRunner2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
