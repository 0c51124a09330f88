/*
 * Forwards clicks to the ItemHolder given at construction, passing the clicked view through
 * unchanged. The field is named listener but holds that ItemHolder.
 */
package app.ui.spinner;

import android.view.View;

import p.p.c.Intrinsics;

public final class SpinnerClickListener implements View.OnClickListener {
    public final SpinnerAdapter.ItemHolder listener;

    public SpinnerClickListener(SpinnerAdapter.ItemHolder itemHolder) {
        this.listener = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        SpinnerAdapter.ItemHolder itemHolder = this.listener;
        Intrinsics.e(itemHolder, "this$0");
        Intrinsics.d(view, "it");
        itemHolder.onClick(view);
    }
}
