// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh), which no registry here serves.
package com.king.ultraswiperefresh

/** How the content behaves while the header or footer is pulled. */
enum class NestedScrollMode {
    /** The content moves with the pull, the indicator follows its edge. */
    Translate,

    /** The content stays in place and the indicator slides over it. */
    FixedContent,
}
