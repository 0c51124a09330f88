/*
 * Drives the partner code screen's loader image from a Boolean. True starts the given
 * RotateAnimation on the img_loader view, and false clears any animation from it. The same
 * animation instance is reused on every true value.
 */
package app.outlet.code;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ixretro.android.R;
import com.ixretro.android.ui.account.outlet.managementselection.partnercode.PartnerCodeActivity;

public final class LoaderAnimator implements n.a.i.d {
    public final PartnerCodeActivity partnerCodeActivity;

    /**
     * Supplied at construction and started again on each true value.
     */
    public final RotateAnimation rotateAnimation;

    public LoaderAnimator(PartnerCodeActivity partnerCodeActivity, RotateAnimation rotateAnimation) {
        this.partnerCodeActivity = partnerCodeActivity;
        this.rotateAnimation = rotateAnimation;
    }

    // Spins the loader while loading, stops it otherwise.
    @Override
    public final void a(Object obj) {
        final PartnerCodeActivity partnerCodeActivity = this.partnerCodeActivity;
        final RotateAnimation rotateAnimation = this.rotateAnimation;
        Boolean bool = (Boolean) obj;
        // The view is looked up on every call rather than cached.
        if (bool.booleanValue()) {
            ((ImageView) partnerCodeActivity.findViewById(R.id.img_loader)).startAnimation(rotateAnimation);
        } else {
            ((ImageView) partnerCodeActivity.findViewById(R.id.img_loader)).clearAnimation();
        }
    }
}
