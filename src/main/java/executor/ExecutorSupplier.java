package executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Main ExecutorService supplier
 */
public class ExecutorSupplier {

    /**
     * A default factory method to create the {@link java.util.concurrent.ExecutorService}.
     */
    private final static ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    /**
     * The current executor factory.
     */
    private volatile static ExecutorFactory factory = defaultFactory;

    /**
     * Get the current {@link ExecutorFactory}.
     *
     * @return the current factory.
     */
    public static ExecutorFactory getFactory() {
        // Read from a volatile field, so a caller sees the latest factory without extra locking.
        return factory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {
        @NonNull
        @Override
        public ExecutorService newExecutor(
                ThreadFactory threadFactory,
                ExecutorConfig config) {
            // The default factory always builds a single-threaded pool, so tasks submitted to it
            // run one at a time in submission order.
            return createExecutor(1, threadFactory, config);
        }

        /**
         * Create a thread pool with threadCount core and maximum threads whose idle threads time out.
         *
         * @param threadCount   number of threads to allocate
         * @param threadFactory a thread factory
         * @param config        the config of the executor
         * @return A new ThreadPoolExecutor with the specified parameters
         */
        @NonNull
        public ExecutorService createExecutor(
                int threadCount,
                ThreadFactory threadFactory,
                ExecutorConfig config) {
            // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
            // past threadCount; excess tasks wait in the queue.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    threadCount,
                    threadCount,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    threadFactory);
            // Without this, core threads would never time out and an idle pool would keep its
            // threads alive forever; with it, idle threads end after 60 seconds and are recreated
            // on demand.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor methods, so callers cannot cast it back and
            // resize the pool.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
