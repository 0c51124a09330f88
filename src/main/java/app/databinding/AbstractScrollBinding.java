/*
 * Base for a generated binding whose only stored view is the ScrollView; the five text views
 * passed after it are not kept. It holds a nullable BannerImageResolver as its view model, set
 * through the abstract setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.signup.verify.BannerImageResolver;

import com.ixretro.android.widget.LgTextView;

public abstract class AbstractScrollBinding extends ViewDataBinding {

  @NonNull
  public final ScrollView scrollView;


  @Nullable
  public BannerImageResolver viewModel;

  public AbstractScrollBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, LgTextView termsText,
                                  LgTextView msisdnText, LgTextView privacyText, LgTextView safetyText, LgTextView versionText) {
    super(bindingComponent, root, localFieldCount);

    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable BannerImageResolver viewModel);
}
