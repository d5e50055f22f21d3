package app.core;

import Epic.AV.util.LogLevel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The framework's log: every line goes to android.util.Log and to the log overlay's list.
 * Lines logged before the overlay's adapter exists wait in pendingLogs, which
 * LogOverlayCallbacks hands to the adapter once it has built the panel into logView.
 */
public class LogCache {
    private static final String TAG = "app.core";
    private static LogCache instance;

    /** The activity the panel is shown on. */
    public Activity activity;
    public LogAdapter logAdapter;
    /** Holds the overlay panel; attachTo moves it onto an activity's decor view. */
    public final FrameLayout logView;
    public final List<String> pendingLogs = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public LogCache() {
        this.logView = new FrameLayout(AppContextHolder.get());
        this.logView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    }

    public static synchronized LogCache getInstance() {
        if (instance == null) {
            instance = new LogCache();
        }
        return instance;
    }

    /** Logs the messages joined by spaces, at the given level. */
    public void addLog(LogLevel level, String... messages) {
        final String line = level + ": " + String.join(" ", messages);
        int priority;
        switch (LogLevelSwitchMap.$SwitchMap$Epic$AV$util$LogLevel[level.ordinal()]) {
            case 1: priority = Log.DEBUG; break;
            case 3: priority = Log.WARN; break;
            case 4: priority = Log.ERROR; break;
            case 5: priority = Log.VERBOSE; break;
            default: priority = Log.INFO; break;
        }
        Log.println(priority, TAG, line);
        main.post(() -> {
            if (logAdapter != null) {
                logAdapter.add(line);
            } else {
                pendingLogs.add(line);
            }
        });
    }

    public void attachTo(FrameLayout decorView) {
        if (logView.getParent() == decorView) {
            return;
        }
        if (logView.getParent() != null) {
            ((ViewGroup) logView.getParent()).removeView(logView);
        }
        decorView.addView(logView);
    }

    public void detachFrom(FrameLayout decorView) {
        decorView.removeView(logView);
    }
}
