/*
 * Carries a statement id and its journal flag, and lets it pass between Android components as a
 * Parcelable by writing and reading both fields in one fixed order.
 */
package app.request

import android.os.Parcel
import android.os.Parcelable

data class StatementID(
    private val id: Int,
    private val is_journal_enabled: Boolean
): Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, i: Int) {
        with(out) {
            writeInt(id)
            // The flag is stored as an int, 1 for true and 0 for false.
            writeInt(if (is_journal_enabled) 1 else 0)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementID> = object : Parcelable.Creator<StatementID> {
            override fun createFromParcel(parcel: Parcel): StatementID {
                // Reads must match the write order in writeToParcel: the id first, then the flag,
                // where any non-zero int counts as true.
                return StatementID(parcel.readInt(), parcel.readInt() != 0)
            }
            
            override fun newArray(size: Int): Array<StatementID?> {
                return arrayOfNulls(size)
            }
        }
    }
}
