/*
 * Click listener that forwards each click on a review item to the owning ReviewViewHolder's
 * onClick with the clicked view, so the holder handles the tap itself.
 */
package app.home;


import android.view.View;

public final class SecondClickForwarder implements View.OnClickListener {
    public final /* synthetic */ ReviewAdapter.ReviewViewHolder delegate;

    public SecondClickForwarder(ReviewAdapter.ReviewViewHolder reviewViewHolder) {
        this.delegate = reviewViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewAdapter.ReviewViewHolder reviewViewHolder = this.delegate;
        p.p.c.j_2.e(reviewViewHolder, "this$0");
        p.p.c.j_2.d(view, "it");
        reviewViewHolder.onClick(view);
    }
}
