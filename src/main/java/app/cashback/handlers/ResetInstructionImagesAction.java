package app.cashback.handlers;

import com.ixretro.android.R;

import p.p.c.s_2;

public final class ResetInstructionImagesAction implements t.o.b {
  public final s_2 imageHolder;
  public final ServiceInfoViewModel owner;

  public ResetInstructionImagesAction(s_2 imageHolder, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.owner = owner;
  }

  @Override public final void e(Object throwable) {
    // On failure, falls back to the default instruction images so the later load still has an
    // array.
    imageHolder.g = owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_img);
  }
}
