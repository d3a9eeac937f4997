package ui.selector

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import selector.SelectorUpdate

/**
 * Shared by the selector sheet and the screen that opened it (both take it from the activity):
 * `selection` carries the items to show (SelectorUpdate) and then the pick (ItemSelectedEvent).
 */
class SearchableSelectorViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField
    val selection = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    fun updateItems(update: SelectorUpdate) {
        selection.tryEmit(update)
    }

    fun handleEvent(event: ItemSelectedEvent) {
        selection.tryEmit(event)
    }
}
