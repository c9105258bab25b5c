/*
 * Holds an eagerly created singleton whose executor is made once and never shut down here. Every
 * getExecutor call returns that same executor.
 */
package app.clean.core.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared executor for the app's background work. It has a single thread, so ad events are
 * handled in the order they arrive and a click's check-then-mark of its showId never races another.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
