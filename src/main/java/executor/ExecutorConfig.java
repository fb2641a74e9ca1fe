package executor;

/**
 * The configuration handed to an {@link ExecutorFactory} with each new executor.
 */
public interface ExecutorConfig {
}
