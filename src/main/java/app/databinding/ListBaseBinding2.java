/*
 * Base for a list layout binding: a linear root layout with a RecyclerView, plus a VideoListLoader
 * model slot handled by the subclass's setModel. The views are fixed at construction as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.partnercode.state.VideoListLoader;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    public final RecyclerView itemList;
    public final LinearLayout rootLayout;
    public VideoListLoader listModel;

    public ListBaseBinding2(Object dataBindingComponent, View root, int localFieldCount,
        LinearLayout rootLayout, RecyclerView itemList, View view) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    public abstract void setModel(VideoListLoader listModel);
}
