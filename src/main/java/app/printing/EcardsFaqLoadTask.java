/*
 * Task that points the activity's web view at the ECARDS_FAQ screen. UrlBuilder builds the URL
 * from the activity's user data manager and application data manager. It touches a WebView, so it
 * has to run on the UI thread.
 */
package app.printing;

import app.data.AppDataSource;
import app.data.UserDataManager;

import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.widget.IxreTroWebView;

import app.common.AppScreen;
import app.common.UrlBuilder;
import p.p.c.Intrinsics;
public final class EcardsFaqLoadTask implements Runnable {
    public final WebViewActivity activity;

    @Override
    public final void run() {
        WebViewActivity activity = this.activity;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.e(activity,"this$0");
        // The activity's layout must contain R.id.webview; otherwise findViewById returns null and
        // the loadUrl call below throws.
        IxreTroWebView ixreTroWebView =  activity.findViewById(R.id.webview);
        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
        UserDataManager context = activity.getUserDataManager();
        AppDataSource urlParameter = activity.getApplicationDataManager();
        AppScreen urlBuilderType = AppScreen.ECARDS_FAQ;
        ixreTroWebView.loadUrl(urlBuilder.buildScreenUrl(context, urlParameter, urlBuilderType));
    }

    public EcardsFaqLoadTask(WebViewActivity view) {
        this.activity = view;
    }

}
