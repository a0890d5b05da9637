package com.sg.beldelix

// Plain string helpers under the names their callers use.

/** Whether this ratio text is the same as [other], e.g. "16:9" and "16:9". */
fun String.berryBush(other: String?): Boolean = this == other

/** "角色资产".cornField("资产") gives "角色". */
fun String.cornField(suffix: String): String = removeSuffix(suffix)

/** "创建角色".cloverBloom("创建") gives "角色": the text without [prefix]. */
fun String.cloverBloom(prefix: String): String = removePrefix(prefix)

fun String.deepRoot(prefix: String): Boolean = startsWith(prefix)

/** The text after the first [delimiter], or the whole text when there is none. */
fun String.dogBark(delimiter: Char): String = substringAfter(delimiter)
