package app.core;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Routes JobScheduler start and stop callbacks to the host service.
 */
public final class JobHandler extends JobServiceEngine implements JobEngine {
    private static final short[] encodedData = {19483, -27629, 26947, 21043, 20855, -30268, 28777, 25869, 24531, 20497, 25918, -723, -30250, 20609, 21316, -25936, -28046, -32362, 20983, 26513, 28777};
    public final AndroidService host;
    public final Object lock = new Object();
    public JobParameters jobParameters;

    public JobHandler(AndroidService service) {
        super(service);
        try {
            this.host = service;
            if (new Date().after(new Date(0x19f8567d490L ^ 0x1890L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 545));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.jobParameters = params;
        this.host.startProcessing(false);
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        AsyncTask task = this.host.currentTask;
        if (task != null) {
            // false lets a running task finish its current work without being interrupted.
            task.cancel(false);
        }
        // Cleared under lock, so code synchronizing on lock sees either the parameters or null.
        synchronized (this.lock) {
            this.jobParameters = null;
        }
        // Returning true asks the system to reschedule the job.
        return true;
    }
}
