/*
 * Binds a payment-month statement screen to a PaymentHistoryViewModel and keeps its views in step
 * with nine observable flags and labels from that model. The constructor finds the views, then
 * invalidateAll and setData set bits in dirtyFlags and request a rebind. onFieldChange also sets
 * bits when a registered observable changes. executeBindings then takes and clears those bits,
 * reads only the observables whose bits are set, and updates only the views that depend on them.
 * Taps on the date filter button go through DateFilterClickListener, which logs the tap and opens
 * the statement date filter screen.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.core.dialogs.EnableViewRunnable;
import app.model.Company;
import app.model.Outlet;
import app.payment.history.soa.PaymentHistoryViewModel;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

public class PaymentMonthBinding extends EcardSetupBinding {
	/**
	 * Maps the ids of views that have no binding expressions to slots 11 to 21 of the 22-slot
	 * array built by mapBindings. The tagged, bound views take slots 0 to 10.
	 */
	public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
	public final LgTextView amountText;
	public final TextView footerText;
	public final ImageView emailIcon;
	public final LinearLayout footerLayout;
	public final LinearLayout loadingLayout;
	public final LgTextView titleText;
	public final ProgressBar progressBar;
	public DateFilterClickListener dateFilterListener;
	/**
	 * One bit per observable slot: 0x1 to 0x100 are slots 0 to 8, 0x200 means new data and 0x400
	 * means a full refresh. The constructor ends by calling invalidateAll, which overwrites this
	 * starting value with 0x400.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_INDICES.put(R.id.toolbar, 11);
		VIEW_INDICES.put(R.id.image_empty_state, 12);
		VIEW_INDICES.put(R.id.txt_empty_state_title, 13);
		VIEW_INDICES.put(R.id.image_empty_null_state, 14);
		VIEW_INDICES.put(R.id.swipe_payment_refresh, 15);
		VIEW_INDICES.put(R.id.rv_payment_month, 16);
		VIEW_INDICES.put(R.id.ll_footer, 17);
		VIEW_INDICES.put(R.id.card_view_footer, 18);
		VIEW_INDICES.put(R.id.tv_statement_selected_number, 19);
		VIEW_INDICES.put(R.id.rl_email, 20);
		VIEW_INDICES.put(R.id.img_email, 21);
	}

	/**
	 * Walks the view tree under root once and returns the 22-slot array that both constructors
	 * index into. The include layout info is null.
	 */
	private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
		return ViewDataBinding.mapBindings(bindingComponent, root, 22,
				null, VIEW_INDICES);
	}

	public PaymentMonthBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root));
	}

	private PaymentMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 9 passed to the superclass is the number of observable slots, which matches the
		// registration indices 0 to 8 used in executeBindings. The tags cleared below mark views
		// for mapBindings and are no longer needed once each view is held in a field.
		super(bindingComponent, root, 9, (MaterialCardView) bindings[18], (LgTextView) bindings[6], (LinearLayout) bindings[0], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[21], (LinearLayout) bindings[17], (RelativeLayout) bindings[20], (RecyclerView) bindings[16], (TextView) bindings[5], (SwipeRefreshLayout) bindings[15], (Toolbar) bindings[11], (LgTextView) bindings[19], (LgTextView) bindings[13]);
		filterAppliedText.setTag(null);
		rootLayout.setTag(null);
		statusImage.setTag(null);
		titleText = (LgTextView) bindings[1];
		titleText.setTag(null);
		progressBar = (ProgressBar) bindings[10];
		progressBar.setTag(null);
		amountText = (LgTextView) bindings[2];
		amountText.setTag(null);
		emailIcon = (ImageView) bindings[3];
		emailIcon.setTag(null);
		footerText = (TextView) bindings[4];
		footerText.setTag(null);
		footerLayout = (LinearLayout) bindings[8];
		footerLayout.setTag(null);
		loadingLayout = (LinearLayout) bindings[9];
		loadingLayout.setTag(null);
		dateFilterButton.setTag(null);
		// Stores this binding on the root view so that it can be found from the view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setData(PaymentHistoryViewModel data) {
		this.data = data;
		synchronized (this) {
			// Bit 0x200 is part of every mask tested in executeBindings, so new data makes every
			// observable be read again and the click listener be retargeted.
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The bits are copied and cleared under the lock. A change that arrives while views
			// are being updated sets fresh bits, and those are handled on the next pass instead of
			// being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PaymentHistoryViewModel data = this.data;
		boolean statusImageVisible = false;
		boolean summaryLoading = false;
		int colorFromResource = 0;
		boolean summaryNotLoading = false;
		boolean loading = false;
		boolean footerVisible = false;
		Drawable drawableFromResource = null;
		String dateFilterLabel = null;
		boolean dateFilterApplied = false;
		String title = null;
		DateFilterClickListener listener = null;
		String footerLabel = null;
		boolean emailIconVisible = false;
		// Each block below tests one slot's bit together with 0x600. For example, a change to
		// getSelectAllFlag sets 0x1, and 0x1 & 0x601 is nonzero, so only this block runs and only
		// statusImage is updated.
		if ((dirtyFlags & 0x601L) != 0) {
			ObservableBoolean isStatusImageVisible = null;
			if (data != null) {
				isStatusImageVisible = data.getSelectAllFlag();
			}
			// updateRegistration points slot 0 at the current observable, or clears it when the
			// value is null, so later changes to it arrive as onFieldChange(0, ...). When data is
			// null, every local keeps its false or null default.
			updateRegistration(0, isStatusImageVisible);
			if (isStatusImageVisible != null) {
				statusImageVisible = isStatusImageVisible.get();
			}
		}
		if ((dirtyFlags & 0x602L) != 0) {
			ObservableBoolean isSummaryLoading = null;
			if (data != null) {
				isSummaryLoading = data.getLoadingMoreFlag();
			}
			updateRegistration(1, isSummaryLoading);
			if (isSummaryLoading != null) {
				summaryLoading = isSummaryLoading.get();
			}
			// The derived inverse is computed here so that the views toggled below always get
			// opposite flags.
			summaryNotLoading = !summaryLoading;
		}
		if ((dirtyFlags & 0x604L) != 0) {
			ObservableBoolean isDateFilterApplied = null;
			if (data != null) {
				isDateFilterApplied = data.getSearchingFlag();
			}
			updateRegistration(2, isDateFilterApplied);
			if (isDateFilterApplied != null) {
				dateFilterApplied = isDateFilterApplied.get();
			}
			if ((dirtyFlags & 0x604L) != 0) {
				dirtyFlags |= dateFilterApplied ? 0x1000 : 0x800;
			}
			if ((dirtyFlags & 0x604L) != 0) {
				dirtyFlags |= dateFilterApplied ? 0x4000L : 0x2000L;
			}
			// A filter that is applied gives the button the green rounded background and green
			// text. Otherwise it gets the plain rounded background and the fave_text color.
			drawableFromResource = AppCompatResources.getDrawable(dateFilterButton.getContext(), dateFilterApplied ? R.drawable.rounded_corner_green : R.drawable.rounded_corner);
			colorFromResource = getColorFromResource(dateFilterButton, dateFilterApplied ? R.color.positive_green : R.color.fave_text);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			ObservableBoolean isLoading = null;
			if (data != null) {
				isLoading = data.getLoadingFlag();
			}
			updateRegistration(3, isLoading);
			if (isLoading != null) {
				loading = isLoading.get();
			}
		}
		if ((dirtyFlags & 0x610L) != 0) {
			ObservableField dateFilterLabelField = null;
			if (data != null) {
				dateFilterLabelField = data.getDatesHeader();
			}
			updateRegistration(4, dateFilterLabelField);
			if (dateFilterLabelField != null) {
				dateFilterLabel = (String) dateFilterLabelField.get();
			}
		}
		if ((dirtyFlags & 0x620L) != 0) {
			ObservableBoolean isEmailIconVisible = null;
			if (data != null) {
				isEmailIconVisible = data.getRefreshingFlag();
			}
			updateRegistration(5, isEmailIconVisible);
			if (isEmailIconVisible != null) {
				emailIconVisible = isEmailIconVisible.get();
			}
		}
		if ((dirtyFlags & 0x640L) != 0) {
			ObservableField footerLabelField = null;
			if (data != null) {
				footerLabelField = data.getYearLabels();
			}
			updateRegistration(6, footerLabelField);
			if (footerLabelField != null) {
				footerLabel = (String) footerLabelField.get();
			}
		}
		if ((dirtyFlags & 0x680L) != 0) {
			ObservableBoolean isFooterVisible = null;
			if (data != null) {
				isFooterVisible = data.getEmptyFlag();
			}
			updateRegistration(7, isFooterVisible);
			if (isFooterVisible != null) {
				footerVisible = isFooterVisible.get();
			}
		}
		if ((dirtyFlags & 0x600L) != 0) {
			if (data != null) {
				if (dateFilterListener == null) {
					listener = new DateFilterClickListener();
					dateFilterListener = listener;
				} else {
					listener = dateFilterListener;
				}
				listener.item = data;
			}
		}
		if ((dirtyFlags & 0x700L) != 0) {
			ObservableField titleField = null;
			if (data != null) {
				titleField = data.getMonthLabels();
			}
			updateRegistration(8, titleField);
			if (titleField != null) {
				title = (String) titleField.get();
			}
		}
		if ((dirtyFlags & 0x604L) != 0) {
			AppUtils.Helpers.setVisibleIfTrue(filterAppliedText, dateFilterApplied);
			dateFilterButton.setTextColor(colorFromResource);
			dateFilterButton.setBackground(drawableFromResource);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			AppUtils.Helpers.setVisibleIfTrue(statusImage, statusImageVisible);
		}
		// The same month label is written into both titleText and amountText.
		if ((dirtyFlags & 0x700L) != 0) {
			TextViewBindingAdapter.setText(titleText, title);
			TextViewBindingAdapter.setText(amountText, title);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			// titleText and dateFilterButton get the inverse of the flag given to amountText and
			// loadingLayout, so the two groups are switched in turn as summary loading starts and
			// ends.
			AppUtils.Helpers.setVisibleIfTrue(titleText, summaryNotLoading);
			AppUtils.Helpers.setVisibleIfTrue(amountText, summaryLoading);
			AppUtils.Helpers.setVisibleIfTrue(loadingLayout, summaryLoading);
			AppUtils.Helpers.setVisibleIfTrue(dateFilterButton, summaryNotLoading);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			AppUtils.Helpers.setVisibleIfTrue(progressBar, loading);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			AppUtils.Helpers.setVisibleIfTrue(emailIcon, emailIconVisible);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			TextViewBindingAdapter.setText(footerText, footerLabel);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			AppUtils.Helpers.setVisibleIfTrue(footerLayout, footerVisible);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			TextViewBindingAdapter.setText(dateFilterButton, dateFilterLabel);
		}
		if ((dirtyFlags & 0x600L) != 0) {
			// This runs whenever data is set or everything is invalidated, so the button always
			// reflects the latest listener, including a null one.
			dateFilterButton.setOnClickListener(listener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit still set, including the full-refresh bit, means a rebind is still waiting.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing is enough here, because 0x400 is part of every mask in
			// executeBindings and so covers every view.
			dirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int optionalMode) {
		switch (index) {
			case 0:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			case 2:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			case 3:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			case 4:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10L;
					}
					return true;
				}
				return false;
			case 5:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
					return true;
				}
				return false;
			case 6:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x40L;
					}
					return true;
				}
				return false;
			case 7:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x80L;
					}
					return true;
				}
				return false;
			case 8:
				if (optionalMode == 0) {
					synchronized (this) {
						dirtyFlags |= 0x100L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	/**
	 * Holds the current view model in item. executeBindings sets item before attaching the
	 * listener, so item is set whenever this listener is on the button.
	 */
	public static class DateFilterClickListener implements View.OnClickListener {
		public PaymentHistoryViewModel item;

		@Override
		public void onClick(View view) {
			PaymentHistoryViewModel viewModel = this.item;
			// Logs the date button tap for the individual statements page. The profile's partner
			// name and the settings' name are passed as the last two arguments.
			AppUtils.Helpers.logButtonClick(viewModel.analyticTracker, ButtonName.btn_date, PageName.statements_individual, null,
					viewModel.userDataManager.getUserProfile().get().getPartnerName(), viewModel.userDataManager.getUserSettings().get().getName());
			// Block repeated taps until the view is re-enabled a second later
			view.setEnabled(false);
			view.postDelayed(new EnableViewRunnable(view), 1000L);
			Context context = view.getContext();
			// The filter screen receives only whether any ids are selected, not the ids
			// themselves.
			boolean hasSelectedJournals = !viewModel.selectedIds.isEmpty();
			Intent intent = new Intent(context, StatementDateFilterActivity.class);
			intent.putExtra("EXTRA_JOURNAL_IDS_SELECTED", hasSelectedJournals);
			context.startActivity(intent);
		}
	}
}
