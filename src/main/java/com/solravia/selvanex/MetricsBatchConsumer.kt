/*
 * Turns each Metrics into a ReportTask and sends it through the session's configured sender. Once
 * the whole batch has gone, it posts the collected events to the session's handler.
 */
package com.solravia.selvanex

import com.bytedance.applog.aggregation.Metrics

class MetricsBatchConsumer(private val session: ReportSession) : Function1<List<Metrics>, Unit> {

    override fun invoke(batch: List<Metrics>) {
        val list = ArrayList<ReportEvent>()
        batch.forEach { m ->
            val event = ReportTask()
            event.params = m.toParams()
            ReportSession.configOf(session).sender.send(ReportSession.configOf(session).sessionId, event)
            list.add(event)
        }
        // Message 1 carries the event list and message 2 follows it. Both go to the same handler
        // queue without delay, so message 2 is handled after message 1.
        with(session.handler) {
            sendMessage(obtainMessage(1, list))
            sendEmptyMessage(2)
        }
    }
}
