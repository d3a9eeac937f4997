package flow.shared

import binding.IncludedLayoutBinding
import kotlinx.coroutines.channels.ProducerScope

/**
 * Block run by the producer coroutine: feeds the producer scope from this source.
 */
internal fun IncludedLayoutBinding.subscribeBlock(): suspend ProducerScope<Any?>.() -> Unit =
    { this@subscribeBlock.collectTo(this) }
