/*
 * Shared error handler that writes a throwable's message to the app logger under the
 * "ApplicationDataManagerImpl" tag.
 */
package app.data;

import app.common.AppLogger;
import p.p.c.Intrinsics;

public final class ErrorLogger implements t.o.b {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        AppLogger.Companion companion = AppLogger.Companion;
        // When the throwable has no message, its string form is used instead; for a bare
        // IllegalStateException that is its class name, "java.lang.IllegalStateException".
        String message = throwable.getMessage() != null ? throwable.getMessage() : String.valueOf(throwable);
        Intrinsics.c(message);
        companion.logMessage("ApplicationDataManagerImpl", message);
    }
}
