/*
 * Binds the printer-settings screen to a PrinterSettingsViewModel. The bluetoothOn observable
 * decides whether the select checkbox is enabled and sets the status text color. The showSelection
 * observable switches between a list group (checkbox, printer list, status) and a hint group (edit
 * icon, title, subtitle). Model and field changes only set dirtyFlags bits and request a rebind.
 * executeBindings snapshots and clears those bits, re-registers both observables under local ids 0
 * and 1, and updates only the view groups whose mask matches. Two cached listeners, rebound to the
 * current model, handle the add-printer button and the action text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.printersettings.BluetoothRefreshAction;
import app.printersettings.NoOpAction;
import app.printersettings.PrinterSettingsViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class PrintersBinding extends AbstractPrintersBinding {
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
	// bit 0: bluetoothOn, bit 1: showSelection, bit 2: view model, bit 3: full rebind
	public long dirtyFlags = -1;
	public PrintersBinding.ItemActionClickListener bindingA;
	public PrintersBinding.AddPrinterClickListener bindingB;

	public PrintersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, SPARSE_VIEW_IDS));
	}

	private PrintersBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slot order: 0 root layout, 1 add-printer button, 2 action text, 3 checkbox, 4 status
		// text, 5 edit icon, 6 subtitle, 7 title, 8 printer list. Two local fields are reserved
		// for the observables.
		super(bindingComponent, root, 2, (ImageView)bindings[1], (ImageView)bindings[11], (CheckBox)bindings[3], (ConstraintLayout)bindings[0], (ImageView)bindings[5], (ConstraintLayout)bindings[12], (RecyclerView)bindings[8], (LgTextView)bindings[7], (LgTextView)bindings[6], (LgTextView)bindings[2], (LgTextView)bindings[4], (View)bindings[9], (FrameLayout)bindings[10]);
		this.dirtyFlags = -1L;
		this.addPrinterButton.setTag((Object)null);
		this.selectCheckBox.setTag((Object)null);
		this.rootLayout.setTag((Object)null);
		this.editIcon.setTag((Object)null);
		this.printersRecyclerView.setTag((Object)null);
		this.titleText.setTag((Object)null);
		this.subtitleText.setTag((Object)null);
		this.actionText.setTag((Object)null);
		this.statusText.setTag((Object)null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 3 alone rebinds everything, because each mask in executeBindings (0xF, 0xC, 0xD,
			// 0xE) includes it.
			this.dirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return this.bluetoothOn((ObservableBoolean)object, fieldId);
			case 1:
				return this.showSelection((ObservableBoolean)object, fieldId);
			default:
				return false;
		}
	}

	private boolean bluetoothOn(ObservableBoolean observableBoolean, int fieldId) {
		// Only a whole-value change (fieldId 0) marks bit 0 dirty. Other ids return false, so no
		// rebind is requested.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean showSelection(ObservableBoolean observableBoolean, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public void setViewModel(@Nullable PrinterSettingsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			this.dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// These defaults are what a null model or null observable produces: Bluetooth off,
		// selection hidden, hint shown and no listeners.
		ItemActionClickListener itemActionListener = null;
		int textColor = 0;
		boolean showSelectionValue = false;
		boolean bluetoothOnValue = false;
		AddPrinterClickListener addPrinterListener = null;
		boolean showHint = false;

		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		PrinterSettingsViewModel viewModel = this.viewModel;

		if ((flags & 0xFL) != 0L) {
			// Listeners are touched only when the model bit or full-rebind bit is dirty. With a
			// null model they stay null, which clears the click handlers below.
			if ((flags & 0xCL) != 0L && viewModel != null) {
				addPrinterListener = bindingB;
				if (addPrinterListener == null) {
					addPrinterListener = new AddPrinterClickListener();
					bindingB = addPrinterListener;
				}

				addPrinterListener.viewModel = viewModel;

				itemActionListener = bindingA;
				if (itemActionListener == null) {
					itemActionListener = new ItemActionClickListener();
					bindingA = itemActionListener;
				}

				itemActionListener.viewModel = viewModel;
			}

			// 0xD covers bluetoothOn, model and full rebind. For example, a showSelection-only
			// change leaves flags at 2, which skips this block and the checkbox-enable and color
			// updates.
			long showSelectLong = flags & 0xDL;
			if (showSelectLong != 0L) {
				ObservableBoolean bluetoothOn = viewModel != null ? viewModel.getBluetoothOn() : null;
				// Re-registering under id 0 follows the current model's observable, so toggles on
				// an old model no longer mark this binding dirty.
				this.updateRegistration(0, bluetoothOn);
				if (bluetoothOn != null) {
					bluetoothOnValue = bluetoothOn.get();
				}

				if (showSelectLong != 0L) {
					if (bluetoothOnValue) {
						flags |= 32L;
					} else {
						flags |= 16L;
					}
				}

				if (bluetoothOnValue) {
				  // Bluetooth on uses fave_text and off uses disabled_text_color, both resolved
				  // through statusText.
				  textColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.fave_text);
				} else {
					textColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.disabled_text_color);
				}
			}

			if ((flags & 0xEL) != 0L) {
				ObservableBoolean showSelection = viewModel != null ? viewModel.getShowSelection() : null;
				this.updateRegistration(1, showSelection);
				if (showSelection != null) {
					showSelectionValue = showSelection.get();
				}

				// showHint is the inverse of showSelection, so each of the two groups of three
				// views below receives the opposite flag of the other.
				showHint = !showSelectionValue;
			}
		}

		if ((flags & 0xCL) != 0L) {
			this.addPrinterButton.setOnClickListener(addPrinterListener);
			this.actionText.setOnClickListener(itemActionListener);
		}

		if ((0xDL & flags) != 0L) {
			// The checkbox is enabled only while Bluetooth is on, regardless of whether it is
			// visible.
			this.selectCheckBox.setEnabled(bluetoothOnValue);
			this.statusText.setTextColor(textColor);
		}

		if ((flags & 0xEL) != 0L) {
			AppUtils.INSTANCE.setVisibleIfTrue(this.selectCheckBox, showSelectionValue);
			AppUtils.INSTANCE.setVisibleIfTrue(this.editIcon, showHint);
			AppUtils.INSTANCE.setVisibleIfTrue(this.printersRecyclerView, showSelectionValue);
			AppUtils.INSTANCE.setVisibleIfTrue(this.titleText, showHint);
			AppUtils.INSTANCE.setVisibleIfTrue(this.subtitleText, showHint);
			AppUtils.INSTANCE.setVisibleIfTrue(this.statusText, showSelectionValue);
		}
	}

	public static class AddPrinterClickListener implements View.OnClickListener {
		public PrinterSettingsViewModel viewModel;

		@Override
		public void onClick(View v) {
			PrinterSettingsViewModel viewModel = this.viewModel;
			// Without Bluetooth, offer to open the Bluetooth settings instead
			if (!viewModel.getBluetoothHelper().isBluetoothEnabled()) {
				// The dialog gets the add-printer description and title, a
				// go-to-Bluetooth-settings label and a cancel label. Its two actions are a
				// BluetoothRefreshAction bound to this model and NoOpAction.
				AppUtils.INSTANCE.buildDialog(viewModel.getContext(),
						viewModel.getStringProvider().getString(R.string.staff_printer_settings_dialog_add_printer_desc),
						R.string.staff_printer_settings_dialog_add_printer_title,
						R.string.staff_printer_settings_dialog_go_blueetooth_settings,
						R.string.cta_cancel, 0, new BluetoothRefreshAction(viewModel), NoOpAction.INSTANCE,
						null, false, null).show();
			} else {
				// When Bluetooth is already enabled, the settings screen opens directly without a
				// dialog.
				viewModel.getBluetoothHelper().openBluetoothSettings();
			}
		}
	}

	public static class ItemActionClickListener implements View.OnClickListener {
		public PrinterSettingsViewModel viewModel;

		@Override
		public void onClick(View v) {
			// Unlike add-printer, this opens the Bluetooth settings without first checking that Bluetooth
			// is enabled.
			this.viewModel.getBluetoothHelper().openBluetoothSettings();
		}
	}

	static {
		SPARSE_VIEW_IDS.put(R.id.view_divider, 9);
		SPARSE_VIEW_IDS.put(R.id.view_header, 10);
		SPARSE_VIEW_IDS.put(R.id.btn_back, 11);
		SPARSE_VIEW_IDS.put(R.id.printers_title_view, 12);
	}
}
