/*
 * Click listener that forwards each click on a banner item to the owning BannerViewHolder's
 * onClick with the clicked view, so the holder handles the tap itself.
 */
package app.home;


import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final /* synthetic */ BannerAdapter.BannerViewHolder delegate;

    public ClickForwarder(BannerAdapter.BannerViewHolder bannerViewHolder) {
        this.delegate = bannerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerAdapter.BannerViewHolder bannerViewHolder = this.delegate;
        p.p.c.j_2.e(bannerViewHolder, "this$0");
        p.p.c.j_2.d(view, "it");
        bannerViewHolder.onClick(view);
    }
}
