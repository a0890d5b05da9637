/*
 * Seven emoji states, each carrying its lowercase string code in type.
 */
package com.sg.brisarex.bean

enum class EmojiWBEnum(val type: String) {
    EMOJI_BOOT("boot"),
    EMOJI_IDLE("idle"),
    EMOJI_THINKING("thinking"),
    EMOJI_TOOL("tool"),
    EMOJI_DONE("done"),
    EMOJI_FAIL("fail"),
    EMOJI_SLEEP("sleep")
}
