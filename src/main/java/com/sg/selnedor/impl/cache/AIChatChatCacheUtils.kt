/*
 * Persists AI video chat state in MMKV under three fixed keys: the chosen model object, one
 * running video id string, and a first-video flag.
 */
package com.sg.selnedor.impl.cache

import com.sg.dralafen.mmkv.MMKVManager
import com.sg.selnedor.api.bean.AIModelBean

object AIChatChatCacheUtils {
    const val  KEY_AI_MODEL="key_ai_model"
    const val  KEY_VIDEO_RUNNING_IDS="key_video_running_ids"
    const val  KEY_FIRST_MAKE_VIDEO ="key_first_make_video"
    fun putAiModel(model : AIModelBean){
        MMKVManager.putObject(KEY_AI_MODEL,model)

    }
    fun getAiModel(): AIModelBean? {
        // Returns null when no model has been stored, because null is passed as the default.
        return  MMKVManager.getObject(KEY_AI_MODEL, AIModelBean::class.java, null)
    }

    /**
     * Stores a single id. Each call replaces the previous one, and after removeVideoId, getVideoId
     * returns null.
     */
    fun putVideoId(id: String){
        MMKVManager.putString(KEY_VIDEO_RUNNING_IDS,id)
    }
    fun getVideoId(): String? {
        return MMKVManager.getString(KEY_VIDEO_RUNNING_IDS, null)
    }
    fun removeVideoId(){
        MMKVManager.remove(KEY_VIDEO_RUNNING_IDS)
    }
    fun setFirstMakeVideoDone(done:Boolean){
        MMKVManager.putBoolean(KEY_FIRST_MAKE_VIDEO,done)
    }
    fun isFirstMakeVideo():Boolean{
        // Reads true when nothing has been stored yet.
        return MMKVManager.getBoolean(KEY_FIRST_MAKE_VIDEO, true)
    }
}
