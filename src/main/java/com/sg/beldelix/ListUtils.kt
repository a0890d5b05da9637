/*
 * Checks whether two lists hold the same elements with the same counts, ignoring order; two null
 * lists give false.
 */
package com.sg.beldelix

object ListUtils {
    fun <T> isSame(listOne: List<T>?, listTwo: List<T>?): Boolean {
        if (listOne?.size != listTwo?.size) return false

        val frequencyMap1 = listOne?.groupingBy { it }?.eachCount()
        val frequencyMap2 = listTwo?.groupingBy { it }?.eachCount()

        return frequencyMap1 != null && frequencyMap2 != null && frequencyMap1 == frequencyMap2
    }
}
