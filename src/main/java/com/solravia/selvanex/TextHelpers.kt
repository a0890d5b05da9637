package com.solravia.selvanex

// String helpers of the com.sg screens.

/** The number between a label and a unit: 9.toLabeledText("最多选择", "张") gives "最多选择9张". */
fun Int.toLabeledText(label: String, unit: String): String = label + this + unit

/** This text followed by [output]; a null output adds nothing. */
fun String.mergeOutput(output: String?): String = this + output.orEmpty()

object StringUtils {
    /** [name] in front of [text], e.g. "角色库" and "暂无合集" give "角色库暂无合集". */
    fun nonEmptyOr(name: String, text: String): String = name + text
}

object SharedHelpers {
    /** [name] in front of [text], as [StringUtils.nonEmptyOr]. */
    fun buildText(name: String, text: String): String = StringUtils.nonEmptyOr(name, text)
}
