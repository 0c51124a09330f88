package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import app.home.HomeRevenueViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  public final LgTextView headerText;

  public final LinearLayout revenueContainer;

  public final Group activeGroup;

  public final ImageView activeIcon;

  public final LinearLayout historyContainer;

  public final LgTextView titleText;

  public final LgTextView subtitleText;

  public final LgTextView emptyTitleText;

  public final LgTextView emptyDescriptionText;

  public final LgTextView ratingText;

  public final LgTextView replyText;

  public final HeaderItemBinding headerItem;

  public final RecyclerView revenueList;

  public final RecyclerView ratingList;

  public final LgTextView ratingValueText;

  public final LgTextView ratingLabelText;

  public final LgTextView reviewCountText;

  public final LgTextView revenueLabelText;

  public final LgTextView activeLabelText;

  public final LgTextView inactiveLabelText;

  public final LgTextView balanceText;

  public final LgTextView rateText;

  public final LgTextView countText;

  public final LgTextView dateText;

  public final LgTextView amountText;

  public final LgTextView totalText;

  public final LgTextView changeText;

  public final LgTextView labelText;

  public HomeRevenueViewModel mViewModel;

  /**
   * Thirty-eight views come in and twenty-eight are stored. enabledButton, seeDetails, the first
   * activeIcon, staffModeIcon, activeCard, swipeRefreshLayout, horizontalScrollView,
   * profileCompletionView, divider4 and mainRevenueCard are accepted only to keep the argument
   * order and are not reachable afterwards.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LgTextView headerText, CardView enabledButton, LinearLayout revenueContainer,
      LgTextView seeDetails, Group activeGroup, ImageView activeIcon, ImageView staffModeIcon,
      ImageView activeIcon2, LinearLayout historyContainer, LgTextView titleText,
      LgTextView subtitleText, LgTextView emptyTitleText, LgTextView emptyDescriptionText,
      LgTextView ratingText, LgTextView replyText, HeaderItemBinding headerItem,
      CardView activeCard, SwipeRefreshLayout swipeRefreshLayout, RecyclerView revenueList,
      RecyclerView ratingList, HorizontalScrollView horizontalScrollView,
      LgTextView ratingValueText, LgTextView ratingLabelText, LgTextView reviewCountText,
      LgTextView revenueLabelText, LgTextView activeLabelText, LgTextView inactiveLabelText,
      LgTextView balanceText, LgTextView rateText, LgTextView countText, LgTextView dateText,
      LgTextView amountText, LgTextView totalText, LgTextView changeText, LgTextView labelText,
      ProfileCompletionView profileCompletionView, View divider4, View mainRevenueCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.revenueContainer = revenueContainer;
    this.activeGroup = activeGroup;
    // The activeIcon field takes the activeIcon2 argument and the argument named activeIcon is
    // discarded, so reordering these parameters changes which image the field points at.
    this.activeIcon = activeIcon2;
    this.historyContainer = historyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyTitleText = emptyTitleText;
    this.emptyDescriptionText = emptyDescriptionText;
    this.ratingText = ratingText;
    this.replyText = replyText;
    // headerItem is a nested binding object, so its views and its view model are reached through
    // it rather than through fields of this class.
    this.headerItem = headerItem;
    this.revenueList = revenueList;
    this.ratingList = ratingList;
    this.ratingValueText = ratingValueText;
    this.ratingLabelText = ratingLabelText;
    this.reviewCountText = reviewCountText;
    this.revenueLabelText = revenueLabelText;
    this.activeLabelText = activeLabelText;
    this.inactiveLabelText = inactiveLabelText;
    this.balanceText = balanceText;
    this.rateText = rateText;
    this.countText = countText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.changeText = changeText;
    this.labelText = labelText;
  }

  public abstract void setViewModel(HomeRevenueViewModel viewModel);
}
