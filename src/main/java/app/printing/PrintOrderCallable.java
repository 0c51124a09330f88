/*
 * Fetches the print-order page for one order and parses it into a jsoup Document with a blocking
 * GET, so it must run off the main thread.
 */
package app.printing;

import com.ixretro.android.core.WebViewActivity;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PrintOrderCallable implements Callable {
    public final int orderId;

    @Override
    public final Object call() throws IOException {
        int i;
        i = this.orderId;

        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // The URL is ORDERS_URL plus "api/v1/orders/<id>/print-order"; for order 42 it ends in
        // "api/v1/orders/42/print-order", so ORDERS_URL must end with a slash. Network and HTTP
        // errors throw IOException.
        return org.jsoup.Jsoup.connect(
                com.ixretro.android.BuildConfig.ORDERS_URL + "api/v1/orders" + '/' + i + "/print-order")
                .get();
    }

    public PrintOrderCallable(int i) {
        this.orderId = i;
    }

}
