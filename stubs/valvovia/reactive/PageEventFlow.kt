// Stand-in for a paging library internal renamed into valvovia: a flow of page events held as a linked list of
// nodes, whose process step hands each event from a node on (the first when none is given) to the collector.
package valvovia.reactive

import kotlinx.coroutines.flow.FlowCollector

class PageEventNode(val event: Any?, val next: PageEventNode?)

class PageEventFlow(val first: PageEventNode?) {
    suspend fun process(collector: FlowCollector<Any?>?, from: PageEventNode?): Any? {
        var node = from ?: first
        while (node != null) {
            collector?.emit(node.event)
            node = node.next
        }
        return Unit
    }
}
