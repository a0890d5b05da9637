/*
 * Checks how SseEventSourceListener turns server-sent JSON events into view-model state by calling
 * onEvent or onFailure directly and then reading AiVideoChatViewModel. One view model, one
 * reference holding message m1 and one listener over both are shared by the methods of a test, and
 * JUnit builds them afresh for each test. Every event is followed by idling the main looper before
 * anything is asserted.
 */
package com.sg.selnedor

import android.os.Looper
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.selnedor.impl.vm.SseEventSourceListener
import okhttp3.Request
import okhttp3.sse.EventSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import kotlin.jvm.internal.Ref

/** The rules of the chat's SSE listener that the send and receive jobs rest on: status handling and the error path. */
@RunWith(RobolectricTestRunner::class)
class SseListenerRulesTest {
    private val source = object : EventSource {
        override fun request() = Request.Builder().url("http://127.0.0.1/").build()
        override fun cancel() = Unit
    }
    private val vm = AiVideoChatViewModel()
    /**
     * message() reads the view model's entry with this id, so assertions on it check what events
     * did to this message.
     */
    private val current = Ref.ObjectRef<MessageRootBean>().apply { element = MessageRootBean(id = "m1") }
    private val listener = SseEventSourceListener(0L, vm, current)

    private fun event(json: String) {
        listener.onEvent(source, null, null, json)
        // Runs the tasks queued on the main looper, so the next assertion sees what the event
        // produced.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message() = vm.getMessage("m1")

    @Test
    fun keepAliveIsSkippedAndThinkingAccumulates() {
        event("""{"code":0,"message":"ok","data":{"status":"ping"}}""")
        event("""{"code":0,"message":"ok","data":{"status":"clear_context"}}""")
        // Keep-alive and context-clearing events leave the list unset, not even empty.
        assertNull(vm.messageList.value)
        event("""{"code":0,"message":"ok","data":{"status":"thinking","thinkingContent":"先想"}}""")
        event("""{"code":0,"message":"ok","data":{"status":"thinking","thinkingContent":"一想"}}""")
        // Thinking chunks are joined in the order they arrive.
        assertEquals("先想一想", message()!!.thinkingContent)
        event("""{"code":0,"message":"ok","data":{"status":"ai_conversation","msg":"好的"}}""")
        event("""{"code":0,"message":"ok","data":{"status":"running_over"}}""")
        assertEquals(listOf("m1"), vm.messageList.value!!.map { it.id })
        // running_over leaves the status of the last content event in place.
        assertEquals("ai_conversation", message()!!.status)
        assertEquals("好的", message()!!.msg)
    }

    @Test
    fun firstQuestionsWaitBehindTheAutoChoice() {
        event("""{"code":0,"message":"ok","data":{"status":"qa_collect","msg":"先确认","questions":[{"title":"画面比例","options":["16:9"]}]}}""")
        // The first question set goes to the selected message, not m1, and an is_aiauto entry
        // precedes the qa_collect one in the list.
        assertNull(message()!!.questions)
        assertEquals("画面比例", vm.selectMessageRootBean.value!!.questions!!.single().title)
        assertEquals(listOf("is_aiauto", "qa_collect"), vm.messageList.value!!.map { it.status })
        // A later question set lands on the message itself.
        event("""{"code":0,"message":"ok","data":{"status":"qa_collect","questions":[{"title":"画面风格","options":["动漫"]}]}}""")
        assertEquals("画面风格", message()!!.questions!!.single().title)
    }

    @Test
    fun errorCodeOrStatusEndsTheMessageWithItsError() {
        vm.setInputVisible(false)
        event("""{"code":0,"message":"ok","data":{"status":"thinking","thinkingContent":"想"}}""")
        // A nonzero code with status error: the error field becomes both the shown error and
        // thinkError, the message is done and input shows again.
        event("""{"code":10005,"message":"积分不足","data":{"status":"error","error":"积分不足"}}""")
        assertEquals("积分不足", vm.errorMessage.value)
        val m = message()!!
        assertEquals("积分不足", m.thinkError)
        assertTrue(m.done)
        assertTrue(vm.isInputVisible.value)
        // With code 0 and no error field, msg is reported.
        event("""{"code":0,"message":"ok","data":{"status":"error","msg":"生成失败"}}""")
        assertEquals("生成失败", vm.errorMessage.value)
    }

    @Test
    fun failureAfterCancelIsSilent() {
        // After markCancelled a failure posts no error; a new listener over the same state shows
        // the exception's text.
        listener.markCancelled()
        listener.onFailure(source, IOException("断开"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.errorMessage.value)
        val other = SseEventSourceListener(0L, vm, current)
        other.onFailure(source, IOException("断开"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("断开", vm.errorMessage.value)
    }
}
