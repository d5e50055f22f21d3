// Stand-in for the job-service base of the androidx job-intent-service copy, written from its callers JobHandler and ServiceStopper.
package app.core;

import android.app.Service;
import android.os.AsyncTask;

/**
 * A Service that does its work (doWork) off the main thread in currentTask, one task at a time,
 * when startProcessing is called.
 */
public abstract class AndroidService extends Service {
    public AsyncTask<Void, Void, Void> currentTask;

    /** Runs once per startProcessing in the background. */
    protected abstract void doWork();

    @SuppressWarnings("deprecation")
    public void startProcessing(boolean reportStarted) {
        if (currentTask != null) return;
        currentTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                doWork();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                currentTask = null;
            }

            @Override
            protected void onCancelled(Void result) {
                currentTask = null;
            }
        };
        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
