/*
 * With a single host, fetch calls the subclass's tryHost on the calling thread. With several hosts
 * and an executor, each host runs as a HostTask on the shared pool while a TimeoutTask is
 * scheduled. The caller then waits on a shared ParseState and afterwards runs the work collected
 * in a TaskQueue. A missing message becomes an IOException. The answers are then narrowed by
 * record type.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Asks the hosts for the records of a name, in parallel when there are several, and keeps types 1, 5 and 28
public abstract class RetryingFetcher implements FetchStrategy
{
    public RetryingFetcher(String host) throws Throwable {
        String[] list;
        // A null host leaves hosts null, so every fetch fails with the "no hosts" IOException.
        if (host == null) {
            list = null;
        }
        else {
            list = new String[]{host};
        }

        ExecutorService executer;
        if (list == null || list.length <= 1) {
            executer = null;
        }
        else {
            executer = threadPool;
        }

        // Each host gets one attempt, and the wait is capped at 10 seconds. Neither value can be
        // changed after construction.
        int limit = 1;
        int seconds = 10;
        hosts = list;
        executor = executer;
        attemptLimit = limit;
        timeoutSeconds = seconds;
        // Refuses to run after a fixed expiry date
        if (new Date().after(new Date(0x19f8567c6e0L ^ 0xae0L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2754));
        }
    }

    /**
     * Returns the message from one host, or null so that the serial loop moves on to the next
     * host.
     */
    public abstract DnsMessage tryHost(TaskQueue queue, String host, String query, int limit) throws IOException;

    @Override
    public ImageCacheKey[] fetch(PendingValue pendingValue, AppUtils context) {
        try {
            String name = pendingValue.name;
            int limit = attemptLimit;
            String[] hostArray = hosts;
            // Hosts are checked before the name, so an instance without hosts reports that error
            // even for an empty name.
            if (hostArray == null || hostArray.length == 0) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 55, 20, 2414));
            }
            if (name == null || name.length() == 0) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 37, 18, 401));
            }

            TaskQueue queue = new TaskQueue();
            DnsMessage result = null;
            // Serial path: stops at the first host that returns a non-null message.
            if (hosts.length == 1 || executor == null) {
                for (String host : hosts) {
                    result = tryHost(queue, host, name, limit);
                    if (result != null) {
                        break;
                    }
                }
            }
            else {
                ParseState state = new ParseState();
                // The timeout task shares state with the host tasks and fires after timeoutSeconds
                // on the single scheduler thread.
                scheduler.schedule(new TimeoutTask(this, state, name), timeoutSeconds, TimeUnit.SECONDS);

                ArrayList<Future<?>> futures = new ArrayList<Future<?>>();
                for (String item : hosts) {
                    Future<?> future = executor.submit(new HostTask(this, queue, item, name, limit, state));
                    futures.add(future);
                }

                synchronized (state) {
                    try {
                        // Blocks until another thread calls notify on state. An interrupt ends the
                        // wait silently, and execution carries on with whatever state holds.
                        state.wait();
                    }
                    catch (InterruptedException e) {

                    }
                }
                // Work queued by the tasks runs here on the caller's thread after the wait. Null
                // entries are skipped.
                for (Runnable task : queue.pending) {
                    if (task != null) {
                        task.run();
                    }
                }

                // The exception, if no message and one exists
                IOException ioError = state.ioError;
                if (ioError != null && state.error == null) {
                    throw ioError;
                }

                // The message kept in state.error becomes the result. If it is null, the
                // IOException below is thrown.
                result = state.error;
            }

            if (result == null) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 21, 16, 2632));
            }

            List<ImageCacheKey> answers = result.answers;
            // An empty or absent answer list returns null rather than an empty array, so callers
            // must check for null.
            if (answers == null || answers.size() == 0) {
                return null;
            }

            ArrayList<ImageCacheKey> newAnswers = new ArrayList<ImageCacheKey>();
            for (ImageCacheKey item : answers) {
                // The record type is read from the width field. For example, types 1, 16 and 28
                // keep 1 and 28.
                int style = item.width;
                if (style == 1 || style == 5 || style == 28) {
                    newAnswers.add(item);
                }
            }

            // Answers of other types only yield an empty array, not null.
            return newAnswers.toArray(new ImageCacheKey[0]);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves fetch unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public final String[] hosts;
    public final ExecutorService executor;
    public final int attemptLimit;
    public final int timeoutSeconds;

    /**
     * Both executors are static and shared by every instance, and they are created when the class
     * loads.
     */
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static ExecutorService threadPool = Executors.newFixedThreadPool(4);

    private static final short[] encodedStrings = {17656, -25360, 24992, 23248, 22932, -32473, 30858, 28142, 22320,
            22770, 28125, -2610, -32459, 22626, 23463, -28077, -25967, -30347, 22804, 28530, 30858, 2618, 2605, 2619,
            2616, 2599, 2598, 2619, 2605, 2664, 2593, 2619, 2664, 2598, 2621, 2596, 2596, 505, 510, 482, 485, 433, 498,
            496, 511, 433, 511, 510, 485, 433, 500, 508, 481, 485, 488, 2333, 2315, 2332, 2328, 2315, 2332, 2382, 2317,
            2319, 2304, 2382, 2304, 2305, 2330, 2382, 2315, 2307, 2334, 2330, 2327};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
