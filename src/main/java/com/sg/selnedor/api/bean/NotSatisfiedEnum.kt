/*
 * Lists the dissatisfaction choices: none selected, script, video, both, or regenerate.
 */
package com.sg.selnedor.api.bean

enum class NotSatisfiedEnum(type:String) {
    DEFAULT("没有选择"),
    SCRIPT_NOT_SATISFIED("对故事剧本不满意"),
    VIDEO_NOT_SATISFIED("对生成的视频不满意"),
    ALL_NOT_SATISFIED("都不满意"),
    SCRIPT_NOT_SATISFIED_REGENERATE("不满意，重新生成")
}
