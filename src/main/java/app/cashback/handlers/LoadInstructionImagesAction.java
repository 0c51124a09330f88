/*
 * Builds the instruction list once an image array has been chosen. It pairs each name with the
 * resource id at the same index of the TypedArray in imageHolder, recycles the array and publishes
 * the list to owner.instructions. ObtainInstructionImagesAction and ResetInstructionImagesAction
 * fill that shared holder, so call has effect only after one of them has run.
 */
package app.cashback.handlers;

import android.content.res.TypedArray;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import app.model.ServiceInstruction;

import kotlin.jvm.internal.Ref;

public final class LoadInstructionImagesAction implements t.o.a {
  public final Ref.ObjectRef<TypedArray> imageHolder;
  public final String[] imageNames;
  public final ServiceInfoViewModel owner;

  public LoadInstructionImagesAction(Ref.ObjectRef<TypedArray> imageHolder, String[] imageNames, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.imageNames = imageNames;
    this.owner = owner;
  }

  @Override public final void call() {
    // With no array in the holder nothing is published, and instructions keeps its previous list.
    if (imageHolder.element != null) {
      ArrayList<ServiceInstruction> list = new ArrayList<>();
      TypedArray images = imageHolder.element;
      for (int index = 0; index < imageNames.length; index++) {
        // getResourceId falls back to 0 for an index the array lacks; for example, three names
        // against a two-item array give 0 for the third entry.
        list.add(new ServiceInstruction(images.getResourceId(index, 0), imageNames[index]));
      }
      // A recycled array can't be read again, so the holder must be refilled before this action
      // runs a second time.
      images.recycle();
      ObservableField<List<ServiceInstruction>> instructions = owner.instructions;
      if (list != instructions.get()) {
        instructions.set(list);
      }
    }
  }
}
