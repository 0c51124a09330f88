/*
 * Key handler that routes the back key into the web view's history. A released back key steps the
 * web view back when it has a page to return to, and the event is reported as consumed. Otherwise
 * the event is left for normal back handling.
 */
package app.orders.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixretro.android.R;
import com.ixretro.android.widget.IxreTroWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final /* synthetic */ WebFragment this$0;

    public WebViewBackKeyListener(WebFragment webFragment) {
        this.this$0 = webFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Fragment webFragment = this.this$0;
        WebFragment.Factory factory = WebFragment.Factory;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        // Keycode 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the key-down half and all other
        // keys return false untouched.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        View view2 = webFragment.getView();
        if (((IxreTroWebView) (view2 == null ? null : view2.findViewById(R.id.webview))).canGoBack()) {
            View view3 = webFragment.getView();
            ((IxreTroWebView) (view3 != null ? view3.findViewById(R.id.webview) : null)).goBack();
            return true;
        }
        return false;
    }
}
