package com.sg.dralafen.mmkv

import android.app.Application
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMKVManagerTest {
    @Before
    fun setUp() {
        MMKVManager.initialize(app = RuntimeEnvironment.getApplication(), mmdbName = "default")
    }

    /** The chosen AI model is stored as an object and read back whole. */
    @Test
    fun storedObjectReadsBack() {
        val model = AIModelBean(creditPerSecond = 3, name = "M1", sourceTypes = listOf("image"))
        AIChatChatCacheUtils.putAiModel(model)
        assertEquals(model, AIChatChatCacheUtils.getAiModel())
    }

    /** A missing key, a removed key or JSON of another shape gives the default, not an exception. */
    @Test
    fun missingOrUnreadableObjectGivesDefault() {
        assertNull(AIChatChatCacheUtils.getAiModel())
        MMKVManager.putString(AIChatChatCacheUtils.KEY_AI_MODEL, "[1,2]")
        assertNull(AIChatChatCacheUtils.getAiModel())
        AIChatChatCacheUtils.putVideoId("v1")
        AIChatChatCacheUtils.removeVideoId()
        assertNull(AIChatChatCacheUtils.getVideoId())
    }
}
