package app.printer.bluetooth

import android.view.LayoutInflater
import lib.adapter.AdapterBase

/**
 * The inflater is only a constructor parameter, not a property, so subclasses keep their own
 * reference.
 */
abstract class BaseInflaterAdapter(layoutInflater: LayoutInflater) : AdapterBase()
