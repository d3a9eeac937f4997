/*
 * Turns a source's collectTo into flow emissions. A producer coroutine fills a buffered channel
 * while the collector drains it, and both run inside one coroutineScope, so the call returns only
 * after both finish.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.shared

import binding.IncludedLayoutBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Emits everything [source] produces into [collector], using a buffered channel
 * filled by an atomically started producer coroutine.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun collectFromSource(collector: FlowCollector<Any?>, source: IncludedLayoutBinding): Unit =
    coroutineScope {
        val block = source.subscribeBlock()
        val channel = Channel<Any?>(Channel.BUFFERED)
        // newCoroutineContext merges the scope's context, so the producer runs as a child of this
        // coroutineScope.
        val producer = ProducerCoroutine(newCoroutineContext(EmptyCoroutineContext), channel)
        // An ATOMIC start runs the block even if cancellation comes before dispatch.
        producer.start(CoroutineStart.ATOMIC, producer, block)
        collector.emitAll(producer)
    }
