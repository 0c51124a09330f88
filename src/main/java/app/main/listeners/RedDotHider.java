/*
 * Hides the given red-dot image when the received flag is true; false leaves its visibility
 * unchanged, so this class never shows the dot again.
 */
package app.main.listeners;

import android.widget.ImageView;

import com.ixretro.android.ui.main.MainActivity;

import p.p.c.Intrinsics;
public final class RedDotHider implements n.a.i.d {
  public final ImageView redDot;

  public RedDotHider(ImageView imageView) {
    this.redDot = imageView;
  }

  @Override
  public final void a(Object obj) {
    ImageView imageView = this.redDot;
    Boolean bool = (Boolean) obj;
    MainActivity.Navigator navigator = MainActivity.Navigator;
    Intrinsics.e(imageView, "$redDots");
    Intrinsics.d(bool, "it");
    if (bool.booleanValue()) {
      // 8 is View.GONE, so the dot also stops taking layout space.
      imageView.setVisibility(8);
    }
  }
}
