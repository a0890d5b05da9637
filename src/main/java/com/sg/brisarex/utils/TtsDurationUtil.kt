/*
 * Estimates text-to-speech duration by counting CJK ideographs and all other non-whitespace
 * characters separately. Each count is converted to seconds at its own fixed rate, the sum is
 * divided by the speech rate, and a fixed margin is added.
 */
package com.sg.brisarex.utils

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 语速计算
 * 支持中英文混合、标点、特殊字符处理
 * 自动根据文本长度和语速估算时长
 */
object TtsDurationUtil {
    // 中文每秒朗读字数
    private const val CHINESE_WORDS_PER_SECOND = 3.8f
    // 英文每秒朗读字符
    private const val ENGLISH_CHARS_PER_SECOND = 15.0f

    /**
     * 统计中文字符数量
     */
    private fun getChineseCharCount(text: String): Int {
        // Only the basic CJK Unified Ideographs range matches, so full-width Chinese punctuation
        // lands in the non-Chinese count.
        val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
        val matcher = pattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }
        return count
    }

    /**
     * 计算文本朗读时长
     * @param text 待朗读文本
     * @param speechRate 语速倍数(1.0为正常语速，1.2为1.2倍语速)
     * @return 时长(毫秒)
     */
    fun calculateTtsDuration(text: String?, speechRate: Float): Long {
        if (TextUtils.isEmpty(text)) return 0
        // 去除所有空白字符
        val cleanText = text?.replace("\\s+".toRegex(), "")
        if (cleanText.isNullOrEmpty()) return 0
        val chineseCount = getChineseCharCount(cleanText)
        val englishCount = cleanText.length - chineseCount
        // 中文时长
        val chineseDuration = chineseCount / CHINESE_WORDS_PER_SECOND
        // 英文时长
        val englishDuration = englishCount / ENGLISH_CHARS_PER_SECOND
        // Example: "你好world" at rate 1.0 gives 2/3.8 + 5/15 ≈ 0.8596 s, which truncates to 859 ms,
        // plus 100 gives 959 ms.
        val totalDuration = (chineseDuration + englishDuration) / speechRate
        // 预留100ms缓冲
        return (totalDuration * 1000).toLong() + 100
    }
}
