/*
 * Receives a whole list of loaded items in one call.
 */
package app.common

interface ListCallback<in T> {

    fun onItemsLoaded(items: List<T>)
}
