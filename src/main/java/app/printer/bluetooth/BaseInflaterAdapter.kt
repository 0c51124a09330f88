package app.printer.bluetooth

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The inflater is only a constructor parameter, not a property, so subclasses keep their own
 * reference.
 */
abstract class BaseInflaterAdapter<I : T, T, VH : RecyclerView.ViewHolder>(layoutInflater: LayoutInflater) : AbsListItemAdapterDelegate<I, T, VH>()
