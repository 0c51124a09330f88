package app.cashback.handlers;

import android.content.res.TypedArray;

import java.util.ArrayList;

import app.model.ServiceInstruction;

import p.p.c.s_2;

public final class LoadInstructionImagesAction implements t.o.a {
  public final s_2 imageHolder;
  public final String[] imageNames;
  public final ServiceInfoViewModel owner;

  public LoadInstructionImagesAction(s_2 imageHolder, String[] imageNames, ServiceInfoViewModel owner) {
    this.imageHolder = imageHolder;
    this.imageNames = imageNames;
    this.owner = owner;
  }

  @Override public final void call() {
    // Does nothing when no typed array has been obtained yet.
    if ((TypedArray) imageHolder.g != null) {
      ArrayList<ServiceInstruction> list = new ArrayList<>();
      TypedArray images = (TypedArray) imageHolder.g;
      for (int index = 0; index < imageNames.length; index++) {
        // Pairs each name with the resource at the same index; an entry holding no resource gets
        // id 0.
        list.add(new ServiceInstruction(images.getResourceId(index, 0), imageNames[index]));
      }
      // Recycled once read, so the holder's array must not be used again.
      images.recycle();
      i.k.l_2 instructions = owner.instructions;
      // The list is always a new object here, so this branch always runs.
      if (list != instructions.h) {
        instructions.h = list;
        instructions.e();
      }
    }
  }
}
