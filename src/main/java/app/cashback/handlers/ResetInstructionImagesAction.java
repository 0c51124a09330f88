/*
 * Fallback for a failed flag lookup. It puts the default instruction image array in the shared
 * imageHolder, so LoadInstructionImagesAction still has images to pair with the names.
 */
package app.cashback.handlers;

import android.content.res.TypedArray;

import com.ixretro.android.R;

import kotlin.jvm.internal.Ref;

public final class ResetInstructionImagesAction implements t.o.b {
  public final Ref.ObjectRef<TypedArray> imageHolder;
  public final ServiceInfoViewModel owner;

  public ResetInstructionImagesAction(Ref.ObjectRef<TypedArray> imageHolder, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.owner = owner;
  }

  /**
   * The throwable is not read; only the default array is stored.
   */
  @Override public final void e(Object throwable) {
    imageHolder.element = owner.context.getResources().obtainTypedArray(R.array.service_favepay_instrucs_img);
  }
}
