package app.cashback.handlers;

import com.ixretro.android.R;

import app.model.RppQrEnabled;

import p.p.c.s_2;

public final class ObtainInstructionImagesAction implements t.o.b {
  public final s_2 imageHolder;
  public final ServiceInfoViewModel owner;

  public ObtainInstructionImagesAction(s_2 imageHolder, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.owner = owner;
  }

  /**
   * Picks the instruction image set by the RPP QR flag; LoadInstructionImagesAction later reads
   * and recycles it.
   */
  @Override public final void e(Object o) {
    RppQrEnabled rppQrEnabled = (RppQrEnabled) o;
    imageHolder.g = rppQrEnabled.isEnabled()
        ? owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_dute_now_img)
        : owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_img);
  }
}
