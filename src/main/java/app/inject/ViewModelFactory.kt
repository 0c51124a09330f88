/*
 * Maps a requested ViewModel class to its registered provider and returns whatever that provider
 * gives.
 */
package app.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates the view models it holds a provider for, keyed by their class.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<out ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass of a registered key is still unknown and throws.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown view model class $modelClass")
        return creator.get() as T
    }
}
