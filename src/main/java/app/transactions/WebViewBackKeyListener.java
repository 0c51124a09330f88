/*
 * Key handler for TransactionsFragment. On each event it finds the web view by R.id.webview inside
 * the fragment's view, and it consumes back key releases that the web view can use to navigate.
 */
package app.transactions;

import android.view.KeyEvent;
import android.view.View;

import com.ixretro.android.R;
import com.ixretro.android.widget.IxreTroWebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final TransactionsFragment fragment;


    public WebViewBackKeyListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // the back key goes back in the web view history while there is one
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            View fragmentView = this.fragment.getView();
            // The fragment must have a view holding R.id.webview when the key arrives, since the
            // cast result is used without a check.
            if (((IxreTroWebView) (fragmentView == null ? null : fragmentView.findViewById(R.id.webview))).canGoBack()) {
                View currentView = this.fragment.getView();
                ((IxreTroWebView) (currentView != null ? currentView.findViewById(R.id.webview) : null)).goBack();
                return true;
            }
        }
        // false, for other keys, key-down, or no web history, lets normal back handling go on; the
        // press's key-down always lands here.
        return false;
    }
}
