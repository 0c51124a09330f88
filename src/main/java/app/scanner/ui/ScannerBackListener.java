/*
 * Sends clicks on the scanner's back view to activity.onBackPressed, so the button behaves like a
 * system back press.
 */
package app.scanner.ui;

import android.view.View;

import com.ixretro.android.ui.scanner.ScannerActivity;

/**
 * Listener to handle clicks on back button
 */
public final class ScannerBackListener implements View.OnClickListener {
  public final ScannerActivity activity;

  public ScannerBackListener(ScannerActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.onBackPressed();
  }
}
