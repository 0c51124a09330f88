/*
 * Chooses which instruction image array to load from the RppQrEnabled flag. It stores the array in
 * the shared imageHolder, where LoadInstructionImagesAction later reads and recycles it.
 */
package app.cashback.handlers;

import android.content.res.TypedArray;

import com.ixretro.android.R;

import app.model.RppQrEnabled;

import kotlin.jvm.internal.Ref;

public final class ObtainInstructionImagesAction implements t.o.b {
  public final Ref.ObjectRef<TypedArray> imageHolder;
  public final ServiceInfoViewModel owner;

  public ObtainInstructionImagesAction(Ref.ObjectRef<TypedArray> imageHolder, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.owner = owner;
  }

  @Override public final void e(Object o) {
    RppQrEnabled rppQrEnabled = (RppQrEnabled) o;
    // A true getRpp_qr_enabled selects the dute_now image array; false selects the default
    // instruction array that the reset action also uses.
    imageHolder.element = rppQrEnabled.getRpp_qr_enabled()
        ? owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_dute_now_img)
        : owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_img);
  }
}
