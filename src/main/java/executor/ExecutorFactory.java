package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Factory to create {@link java.util.concurrent.ExecutorService ExecutorService} instances.
 */
public interface ExecutorFactory {
    /**
     * Create a new {@link java.util.concurrent.ExecutorService ExecutorService}
     *
     * @param threadFactory ThreadFactory for Threads in this Executor
     * @param config        the executor configuration
     * @return ExecutorService
     */
    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorConfig config);
}
