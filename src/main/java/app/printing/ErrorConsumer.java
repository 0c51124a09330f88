/*
 * Shared error callback that accepts a Throwable and takes no further action; an argument that is
 * not a Throwable fails the cast with ClassCastException.
 */
package app.printing;

import com.ixretro.android.core.WebViewActivity;

public final class ErrorConsumer implements t.o.b {
    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void e(Object obj) {
        Throwable error = (Throwable) obj;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
    }
    
}
