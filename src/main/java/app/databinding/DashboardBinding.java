/*
 * Declares the holder for the dashboard screen's views and its HomeRevenueViewModel. A subclass
 * passes every view into the constructor in a fixed order, and this class keeps a subset of them
 * as public final fields whose names differ from the argument names. The view fields never change
 * after construction. Only the view model is meant to be swapped, through the abstract
 * setViewModel that a concrete subclass supplies. The header row is held as its own
 * HeaderItemBinding rather than as loose views.
 */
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

/**
 * Callers reach views through these fields instead of looking them up by id. Each field is
 * assigned exactly once in the constructor, so its view is fixed for the lifetime of the binding.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final LgTextView greetingText;

  public final CardView ratingsCard;

  public final Group feedGroup;

  public final LgTextView overviewLabel;

  public final LgTextView overviewValue;

  public final LgTextView reportsButton;

  public final LinearLayout receivePaymentCard;

  public final LgTextView revenueTitle;

  public final CardView servicesCard;

  public final LgTextView revenueValue;

  public final ImageView actionCard;

  public final HeaderItemBinding outletHeader;

  public final LgTextView revenueSummaryText;

  public final LgTextView transactionSummaryText;

  public final LgTextView loadingText;

  public final LgTextView revenueCaption;

  public final LgTextView loadedTitleText;

  public final LgTextView loadedSubtitleText;

  public final LgTextView noTransactionsTitle;

  public final LgTextView noTransactionsSubtitle;

  public final LgTextView emptyDescriptionText;

  public final LgTextView transactionsLabel;

  public final LgTextView statusText;

  public final LgTextView flagText;

  public final LgTextView servicesTitle;

  public final LgTextView statementsLabel;

  public final LgTextView insightsTitle;

  public final LgTextView emptyTitleText;

  /**
   * bannerList and reviewList are the two RecyclerViews, filled from the revenueList and
   * ratingList arguments respectively.
   */
  public final RecyclerView bannerList;

  public final RecyclerView reviewList;

  /**
   * Unlike the view fields, this one is mutable and starts as null. Nothing in this class assigns
   * it, so it holds null until other code writes it.
   */
  public HomeRevenueViewModel viewModel;

  /**
   * Thirty-eight views come in and thirty are stored. revenueContainer, the first activeIcon,
   * staffModeIcon, swipeRefreshLayout, horizontalScrollView, profileCompletionView, divider4 and
   * mainRevenueCard are accepted only to keep the argument order and are not reachable afterwards.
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
    // The binding component, root and local-field count pass up unchanged; the count sizes the
    // slots the parent keeps for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled purely by position: for example, overviewLabel takes balanceText and
    // overviewValue takes seeDetails. A caller must therefore pass views in exactly this parameter
    // order.
    this.greetingText = headerText;
    this.ratingsCard = enabledButton;
    this.feedGroup = activeGroup;
    this.overviewLabel = balanceText;
    this.overviewValue = seeDetails;
    this.reportsButton = totalText;
    this.receivePaymentCard = historyContainer;
    this.revenueTitle = changeText;
    this.servicesCard = activeCard;
    this.revenueValue = labelText;
    // The actionCard field takes the activeIcon2 argument and the argument named activeIcon is
    // discarded, so reordering these parameters changes which image the field points at.
    this.actionCard = activeIcon2;
    // outletHeader is a nested binding object, so its views and its view model are reached
    // through it rather than through fields of this class.
    this.outletHeader = headerItem;
    this.revenueSummaryText = titleText;
    this.transactionSummaryText = countText;
    this.loadingText = ratingLabelText;
    this.revenueCaption = ratingText;
    this.loadedTitleText = reviewCountText;
    this.loadedSubtitleText = revenueLabelText;
    this.noTransactionsTitle = dateText;
    this.noTransactionsSubtitle = amountText;
    // The field and the parameter share a name here, so the this. prefix is what makes the
    // assignment reach the field.
    this.emptyDescriptionText = emptyDescriptionText;
    this.transactionsLabel = rateText;
    this.statusText = activeLabelText;
    this.flagText = inactiveLabelText;
    this.servicesTitle = ratingValueText;
    this.statementsLabel = subtitleText;
    this.insightsTitle = replyText;
    this.emptyTitleText = emptyTitleText;
    this.bannerList = revenueList;
    this.reviewList = ratingList;
  }

  public abstract void setViewModel(HomeRevenueViewModel viewModel);
}
