/*
 * Holds the string tags that distinguish kinds of chat message, so code can compare types against
 * named constants instead of raw literals. Every value is the lower snake case form of its
 * constant's name, and all members are compile-time constants.
 */
package com.sg.selnedor.api.bean

object MessageTypeOption {
    const val clear_context = "clear_context"
    const val vip_tip = "vip_tip"
    const val thinking = "thinking"
    const val inspiration_chat = "inspiration_chat"
    const val feedback_check = "feedback_check"
    const val script_select = "script_select"
    const val asset_select = "asset_select"
    const val generate_tip = "generate_tip"
    const val continue_creation = "continue_creation"
    const val video_confirm = "video_confirm"
    const val video_generate = "video_generate"
    const val video_panel = "video_panel"
    const val running = "running"
    /**
     * Unlike its neighbours, the name is upper case, yet the value keeps the same lower-case
     * pattern.
     */
    const val RUNNING_OVER = "running_over"
    const val revise_shot = "revise_shot"
    const val error = "error"
    const val credit_tip = "credit_tip"

    /**
     * The list continues past the blank line with further tags of the same form.
     */
    const val qa_collect = "qa_collect"
    const val info_collect = "info_collect"
    const val opening_line = "opening_line"
    const val video_download_next_tip = "video_download_next_tip"
    const val ai_conversation = "ai_conversation"
    const val storyboard_select = "storyboard_select"
    const val is_aiauto = "is_aiauto"
    const val credit_check = "credit_check"
}
