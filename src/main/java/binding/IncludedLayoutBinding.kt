package binding

import flow.shared.collectFromSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs its upstream in a producer coroutine and hands the values on through a
 * buffered channel, so the upstream need not wait for a slow collector.
 */
internal class IncludedLayoutBinding(private val upstream: Flow<Any?>) : Flow<Any?> {
    suspend fun collectTo(scope: ProducerScope<Any?>) = upstream.collect { scope.send(it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = collectFromSource(collector, this)
}
