package net.dranerel.growiep.util;

import java.io.Closeable;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers for closing resources without checked exceptions.
 */
public class CloseableUtils {

    private static final Logger logger = LoggerFactory.getLogger(CloseableUtils.class);

    /**
     * Closes each non-null item; a failure is logged and the rest are still closed.
     */
    public static void close(Closeable... items) {
        // A null array is ignored, just like null items.
        if (items == null) {
            return;
        }
        for (Closeable c : items) {
            if (c == null) {
                continue;
            }
            try {
                c.close();
            } catch (IOException e) {
                // Only the message is logged; unchecked exceptions from close are not caught and
                // stop the loop.
                logger.warn("Unable to close: {}", e.getMessage());
            }
        }
    }
}
