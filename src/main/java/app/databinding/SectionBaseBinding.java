/*
 * Declares the views of a cashback summary section binding: header, title and detail texts, an
 * icon, a RecyclerView of rows, and section and footer linear layouts, plus a CashbackSummary
 * model slot. A concrete subclass passes the views to the constructor, which keeps them as final
 * fields; setModel is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.android.widget.LgTextView;

import cashback.CashbackSummary;

public abstract class SectionBaseBinding extends ViewDataBinding {

    public final LgTextView detailText;
    public final LgTextView headerText;
    public final ImageView iconView;
    public final RecyclerView rowList;
    public final LinearLayout footerLayout;
    /**
     * The only non-final field, so the model can be swapped while the view references stay fixed.
     */
    public CashbackSummary sectionModel;
    public final LinearLayout sectionLayout;
    public final LgTextView titleText;

    public SectionBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
        LgTextView headerText, LinearLayout sectionLayout, ImageView iconView,
        RecyclerView rowList, LgTextView titleText, View view,
        LgTextView detailText, LinearLayout footerLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.sectionLayout = sectionLayout;
        this.iconView = iconView;
        this.rowList = rowList;
        this.titleText = titleText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
    }

    public abstract void setModel(CashbackSummary sectionModel);
}
