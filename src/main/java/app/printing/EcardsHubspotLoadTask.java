/*
 * Task that loads the ECARDS_HUBSPOT screen into the activity's web view. UrlBuilder builds the
 * URL from the activity's user data manager and application data manager. Because it touches a
 * WebView, it has to run on the UI thread.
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
public final class EcardsHubspotLoadTask implements Runnable {
    public final WebViewActivity activity;

    @Override
    public final void run() {
        WebViewActivity activity = this.activity;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.e(activity,"this$0");
        // The layout must contain R.id.webview; otherwise findViewById returns null and loadUrl
        // throws.
        IxreTroWebView ixreTroWebView =  activity.findViewById(R.id.webview);
        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
        UserDataManager context = activity.getUserDataManager();
        AppDataSource urlParameter =  activity.getApplicationDataManager();
        AppScreen appScreenType = AppScreen.ECARDS_HUBSPOT;
        // The only difference from the FAQ task is the AppScreen value passed here.
        ixreTroWebView.loadUrl(urlBuilder.buildScreenUrl(context, urlParameter, appScreenType));
    }


    public EcardsHubspotLoadTask(WebViewActivity activity) {
        this.activity = activity;
    }
}
