/*
 * Models an event image as Empty, a drawable resource id or a Drawable; because the class is
 * sealed, a when over it needs no else.
 */
package calendar.view

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class EventImage {

    object Empty : EventImage()

    data class EventImageResource protected constructor(
        @DrawableRes val drawableRes: Int
    ) : EventImage()

    data class EventImageDrawable protected constructor(
        val drawable: Drawable
    ) : EventImage()

}
