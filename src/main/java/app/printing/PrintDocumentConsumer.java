/*
 * Takes a jsoup Document, such as the one PrintOrderCallable fetches, and hands it over for
 * printing for one order. First it starts the loading animation, dims the background and attaches
 * a PrintLoadingListener to the animation. Then it passes the document to the activity's
 * PrintManager under the stored order id. Because it changes views, it must run on the UI thread.
 */
package app.printing;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;

import app.printer.PrintManager;
import p.p.c.Intrinsics;
public final class PrintDocumentConsumer implements t.o.b {
    public final WebViewActivity activity;
    /**
     * The order id captured at construction; it is the key under which the document is handed to
     * PrintManager.
     */
    public final int printOrderId;

    @Override
    public final void e(Object obj) {
        Object input = obj;
        WebViewActivity activity1 = this.activity;
        int printOrderId1 = this.printOrderId;
        // Input must be a Document, or the cast throws before any view is touched.
        org.jsoup.nodes.Document document = (org.jsoup.nodes.Document) input;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.e(activity1,"this$0");
        ((LottieAnimationView)activity1.findViewById(R.id.lottie_printer_loading)).playAnimation();
        activity1.findViewById(R.id.view_dim_background).setVisibility(View.VISIBLE);
        LottieAnimationView loadImage = activity1.findViewById(R.id.lottie_printer_loading);
        PrintLoadingListener appPrinterListener = new PrintLoadingListener(activity1);
        loadImage.addAnimatorListener(appPrinterListener);
        PrintManager printManager = activity1.getPrinterController();
        Intrinsics.d(document,"document");
        // The document reaches PrintManager only after the animation has started and the dim
        // overlay is visible.
        printManager.addDocument(printOrderId1,document);
    }

    public PrintDocumentConsumer(WebViewActivity activity1, int i) {
        this.activity = activity1;
        this.printOrderId = i;
    }
}
