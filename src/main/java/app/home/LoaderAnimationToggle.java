/*
 * Reacts to a boolean loading signal on the home fragment. True starts the fragment's rotate
 * animation on the loader image. False clears that animation and then calls loadRppDocument on the
 * view model.
 */
package app.home;


import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ixretro.android.R;

public final class LoaderAnimationToggle implements n.a.i.d {
    public final /* synthetic */ HomeFragment fragment;

    public LoaderAnimationToggle(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // n.a.i.d
    public final void a(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        p.p.c.j_2.e(homeFragment, "this$0");
        p.p.c.j_2.d(bool, "it");
        if (bool.booleanValue()) {
            View view = homeFragment.getView();
            ImageView imageView = (ImageView) (view == null ? null : view.findViewById(R.id.img_loader));
            // A missing view or image skips the animation with no error; rotateAnim must already
            // be set, or the else branch throws.
            if (imageView != null) {
                RotateAnimation rotateAnimation = homeFragment.rotateAnim;
                if (rotateAnimation != null) {
                    imageView.startAnimation(rotateAnimation);
                } else {
                    p.p.c.j_2.l("rotateAnim");
                    throw null;
                }
            }
        } else {
            View view2 = homeFragment.getView();
            ImageView imageView2 = (ImageView) (view2 == null ? null : view2.findViewById(R.id.img_loader));
            if (imageView2 != null) {
                imageView2.clearAnimation();
            }
            // This runs only on a false value, after the animation is cleared, so each false value
            // leads to one loadRppDocument call.
            HomeRevenueViewModel homeRevenueViewModel = homeFragment.homeViewModel;
            if (homeRevenueViewModel != null) {
                homeRevenueViewModel.loadRppDocument();
            } else {
                p.p.c.j_2.l("homeViewModel");
                throw null;
            }
        }
    }
}
