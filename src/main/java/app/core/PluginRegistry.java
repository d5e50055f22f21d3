package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The framework's host and lifecycle dispatcher. start creates it when the app starts, joins it
 * to the app as its activity lifecycle callbacks, reads AppConfig and hands the plugin info to
 * each job; from then on every lifecycle event goes to the hooks in listeners and intentFilters,
 * under Instrumentation's method names (see ActivityCallbacks).
 */
public class PluginRegistry implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "app.core";

    public final Context context;
    /** Hooks that jobs add, called on every lifecycle event; adding while dispatching is allowed. */
    public final List<ActivityCallbacks> listeners = new CopyOnWriteArrayList<>();
    /** Hooks for the activities being opened, called like listeners. */
    public final List<ActivityCallbacks> intentFilters = new CopyOnWriteArrayList<>();
    /** Activities stopped and not started since: their next start is a restart. */
    private final Set<Activity> stopped = Collections.newSetFromMap(new WeakHashMap<>());
    private WeakReference<Activity> current = new WeakReference<>(null);

    public PluginRegistry(Context context) {
        this.context = context;
    }

    /**
     * Starts the framework for the app; called once from the app's onCreate. A job that fails,
     * today each one at its expiry check, is logged and ends only itself.
     */
    public static PluginRegistry start(Application application) {
        PluginRegistry registry = new PluginRegistry(application);
        PluginRegistryHolder.INSTANCE = registry;
        SharedHolder.sharedInstance = registry;
        ActivityTracker.instance = registry;
        application.registerActivityLifecycleCallbacks(registry);
        AppConfig.load(application);
        PluginInfo2 info = PluginInfo2.parse(AppConfig.getNo_network_config());
        registry.startJob(AnnouncementManager::new, info);
        registry.startJob(UpgradePromptController::new, info);
        registry.callApplicationOnCreate(application);
        return registry;
    }

    /** Creates a job and hands it the plugin info; a job that fails is logged and ends alone. */
    private void startJob(Supplier<TemplateResolver> job, PluginInfo2 info) {
        try {
            job.get().accept(info);
        } catch (Throwable e) {
            Log.w(TAG, "a job stopped", e);
        }
    }

    /** The activity in front, or null while none is resumed. */
    public Activity getCurrentActivity() {
        return current.get();
    }

    public void callApplicationOnCreate(Application application) {
        for (ActivityCallbacks hook : hooks()) {
            hook.callApplicationOnCreate(application);
        }
    }

    private Iterable<ActivityCallbacks> hooks() {
        List<ActivityCallbacks> all = new java.util.ArrayList<>(listeners);
        all.addAll(intentFilters);
        return all;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityCallbacks hook : hooks()) {
            hook.callActivityOnCreate(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean restart = stopped.remove(activity);
        for (ActivityCallbacks hook : hooks()) {
            if (restart) {
                hook.callActivityOnRestart(activity);
            }
            hook.callActivityOnStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        for (ActivityCallbacks hook : hooks()) {
            hook.callActivityOnResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        for (ActivityCallbacks hook : hooks()) {
            hook.callActivityOnPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopped.add(activity);
        for (ActivityCallbacks hook : hooks()) {
            hook.callActivityOnStop(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stopped.remove(activity);
        for (ActivityCallbacks hook : hooks()) {
            hook.callActivityOnDestroy(activity);
        }
    }
}
