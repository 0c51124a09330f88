/*
 * Binds a PrinterConnection model onto a layout with a bottom navigation bar, showing the model's
 * staff id in the title text view and its company id in the subtitle. setModel and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes both texts. No observable fields are registered, so only those
 * two calls make the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.staffmode.PrinterConnection;

public class MainBinding extends BottomNavBinding {

    /**
     * Maps layout ids to slots 3 to 6 of the seven-slot array that mapBindings fills; slots 0, 1
     * and 2 hold the ConstraintLayout and the two text views cast below.
     */
    public static final SparseIntArray sViewIdKeys;

    static {
        sViewIdKeys = new SparseIntArray();
        sViewIdKeys.put(R.id.divider, 3);
        sViewIdKeys.put(R.id.outlet_header, 4);
        sViewIdKeys.put(R.id.content, 5);
        sViewIdKeys.put(R.id.bottom_navigation, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty during construction until
     * invalidateAll in the constructor replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 7, null, sViewIdKeys));
    }

    // the view array is mapped once and handed over to this constructor
    private MainBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (BottomNavigationView) bindings[6],
                (ConstraintLayout) bindings[0]
                ,(FrameLayout) bindings[5]
                ,(View) bindings[3]
                ,(LinearLayout) bindings[4]
                ,(TextView) bindings[1]
                ,(TextView) bindings[2]);
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(PrinterConnection model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 records a new model; the 0x3 mask in executeBindings reacts to it or to the
            // invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear inside the lock, so a setModel arriving while the texts are
            // written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanyId = null;
        java.lang.String modelStaffId = null;
        PrinterConnection model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null and both texts are cleared; a staff id
                // of 12 and a company id of 7 show as "12" in the title and "7" in the subtitle.
                if (model != null) {
                    // read model.companyId
                    modelCompanyId = String.valueOf(model.getCompanyId());
                    // read model.staffId
                    modelStaffId = String.valueOf(model.getStaffId());
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelStaffId);
            TextViewBindingAdapter.setText(this.subtitleView, modelCompanyId);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): null
//  end flag mapping
