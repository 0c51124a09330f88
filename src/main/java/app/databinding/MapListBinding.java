/*
 * Keeps the views of an address-setup screen: two text inputs, three constraint Groups, a
 * RecyclerView and two texts, alongside a SetupAddressViewModel. Views are stored by position from
 * the constructor in public final fields. Setting the view model is left to a subclass through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.android.widget.LgTextView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

import app.setup.callbacks.SetupAddressViewModel;

public abstract class MapListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Group firstGroup;

  public final Group secondGroup;

  public final Group thirdGroup;

  public final EditText firstInput;

  public final EditText secondInput;

  /**
   * The stored RecyclerView comes from the mapList2 argument. The MapView passed as mapList is not
   * kept, so the map itself cannot be reached through this object.
   */
  public final RecyclerView mapList;

  public final LgTextView titleText;

  public final LgTextView subtitleText;

  public SetupAddressViewModel mViewModel;

  /**
   * toolBar, customerPlaceholder, selectedLocationText and selectedLocationCard are accepted but
   * not stored either.
   */
  public MapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group firstGroup, Group secondGroup, Group thirdGroup,
      EditText firstInput, EditText secondInput, MapView mapList, RecyclerView mapList2,
      LgTextView titleText, LgTextView subtitleText, TextInputLayout toolBar,
      View customerPlaceholder, LgTextView selectedLocationText, View selectedLocationCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.mapList = mapList2;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(SetupAddressViewModel viewModel);
}
