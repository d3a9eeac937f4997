package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of one current value that can also be emitted to.
 */
internal interface MutableStateFlow<T> : Flow<T>, FlowCollector<T>
