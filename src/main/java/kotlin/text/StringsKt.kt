/*
 * Thin inline wrappers forward to Kotlin standard-library String and CharSequence functions, each
 * fixing some arguments such as a chunk size, a pad character, case sensitivity, a start offset or
 * the value returned when a delimiter is missing. The functions keep no state and never call one
 * another, so they can be used in any order. The mask-taking variants pass the standard default
 * start index when the mask's 2 bit is set and the given index otherwise.
 */
package kotlin.text

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection

/**
 * The stdlib call never ends the prefix inside a surrogate pair, so "abc" against "abd" gives
 * "ab".
 */
public inline fun commonPrefix(
    charSequence: CharSequence,
    other: String,
): String = charSequence.commonPrefixWith(other)

/**
 * Splits into pieces of 16384 characters with a shorter last piece, so 40000 characters give
 * 16384, 16384 and 7232. An empty string gives an empty list.
 */
public inline fun chunkedText(value: String): List<String> = value.chunked(16 * 1024)

public inline fun commonSuffix(
    charSequence: CharSequence,
    other: String,
): String = charSequence.commonSuffixWith(other)

public inline fun containsIgnoreCase(
    value: String,
    other: String,
): Boolean = value.contains(other, ignoreCase = true)

public inline fun containsChar(
    value: CharSequence,
    char: Char,
): Boolean = value.contains(char)

public inline fun containsText(
    value: CharSequence,
    other: CharSequence,
): Boolean = value.contains(other)

/**
 * Decodes only bytes from 0 up to length as UTF-8, replacing malformed sequences. A length beyond
 * the array size throws.
 */
public inline fun decodeBytes(
    length: Int,
    bytes: ByteArray,
): String = bytes.decodeToString(0, length)

/**
 * Ignores case, so "Foo.CLASS" matches, while the XML check below is case-sensitive and rejects
 * "a.XML".
 */
public inline fun endsWithClassExtension(value: String): Boolean =
    value.endsWith(suffix = ".class", ignoreCase = true)

public inline fun endsWithXmlExtension(value: CharSequence): Boolean = value.endsWith(suffix = ".xml")

public inline fun endsWithChar(
    value: String,
    char: Char,
): Boolean = value.endsWith(char)

public inline fun endsWithText(
    value: String,
    other: String,
): Boolean = value.endsWith(other)

public inline fun equalsIgnoreCase(
    value: String,
    other: String,
): Boolean = value.equals(other, ignoreCase = true)

public inline fun equalsText(
    value: String,
    other: String,
): Boolean = value.equals(other)

/**
 * Returns length minus one, so an empty string gives -1.
 */
public inline fun lastTextIndex(value: String): Int = value.lastIndex

// Bit 2 of defaultMask selects the default start index (0).
public inline fun indexOfCharIn(
    char: Char,
    charSequence: CharSequence,
    index: Int,
    defaultMask: Int,
): Int = charSequence.indexOf(char, if (defaultMask and 2 != 0) 0 else index)

// Bit 2 of defaultMask selects the default start index (0).
public inline fun indexOfTextIn(
    other: String,
    index: Int,
    defaultMask: Int,
    charSequence: CharSequence,
): Int = charSequence.indexOf(other, if (defaultMask and 2 != 0) 0 else index)

// Bit 2 of defaultMask selects the default start index (the last index).
public inline fun lastIndexOfCharIn(
    char: Char,
    charSequence: CharSequence,
    index: Int,
    defaultMask: Int,
): Int = charSequence.lastIndexOf(char, if (defaultMask and 2 != 0) charSequence.lastIndex else index)

/**
 * Returns -1 when text is absent and value.length when text is empty.
 */
public inline fun lastIndexOfText(
    value: String,
    text: String,
): Int = value.lastIndexOf(text)

/**
 * Only lengthens: "7" padded to 3 becomes "700", a longer value is returned unchanged, and a
 * negative length throws.
 */
public inline fun padEndWithZero(
    length: Int,
    value: String,
): String = value.padEnd(length, padChar = '0')

public inline fun padStartWithZero(
    length: Int,
    value: String,
): String = value.padStart(length, padChar = '0')

/**
 * Always compares against other from its first character. Out-of-range offsets or lengths yield
 * false instead of throwing.
 */
public inline fun regionMatchesIgnoreCase(
    thisOffset: Int,
    length: Int,
    value: String,
    other: String,
): Boolean = value.regionMatches(
    thisOffset = thisOffset,
    other = other,
    otherOffset = 0,
    length = length,
    ignoreCase = true,
)

public inline fun regionMatchesAt(
    value: String,
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
): Boolean = value.regionMatches(
    thisOffset = thisOffset,
    other = other,
    otherOffset = otherOffset,
    length = length,
)

public inline fun removePrefixText(
    value: String,
    prefix: String,
): String = value.removePrefix(prefix)

public inline fun removeSuffixText(
    value: String,
    suffix: String,
): String = value.removeSuffix(suffix)

/**
 * Strips one quote from each end only when both ends have one, so "\"ab\"" becomes "ab" but "\"ab"
 * and a lone quote stay unchanged.
 */
public inline fun removeQuotes(value: String): String = value.removeSurrounding("\"")

public inline fun repeatText(
    value: String,
    times: Int,
): String = value.repeat(times)

public inline fun replaceChar(
    value: String,
    oldChar: Char,
    newChar: Char,
): String = value.replace(oldChar, newChar)

public inline fun replaceText(
    value: String,
    oldValue: String,
    newValue: String,
): String = value.replace(oldValue, newValue)

/**
 * Replaces only the first, case-sensitive occurrence, so "c#c#" becomes "androidx.compose.c#".
 */
public inline fun replaceFirstCSharp(value: String): String =
    value.replaceFirst(oldValue = "c#", newValue = "androidx.compose.")

/**
 * Throws on an empty string and on one with more than one character.
 */
public inline fun singleChar(value: String): Char = value.single()

/**
 * Keeps empty pieces, so "a,,b" split on ',' gives "a", "" and "b".
 */
public inline fun splitChars(
    value: String,
    char: CharArray,
): List<String> = value.split(*char)

public inline fun splitTexts(
    value: String,
    texts: Array<String>,
): List<String> = value.split(*texts)

/**
 * Unlike startsWithOffset below, this comparison ignores case.
 */
public inline fun startsWithAt(
    index: Int,
    value: String,
    text: String,
): Boolean = value.startsWith(text, index, ignoreCase = true)

public inline fun startsWithIgnoreCase(
    value: String,
    other: String,
): Boolean = value.startsWith(other, ignoreCase = true)

public inline fun startsWithOffset(
    index: Int,
    value: String,
    text: String,
): Boolean = value.startsWith(text, index)

public inline fun startsWithChar(
    value: String,
    char: Char,
): Boolean = value.startsWith(char)

public inline fun startsWithText(
    value: String,
    text: String,
): Boolean = value.startsWith(text)

/**
 * An empty string is returned when char is missing.
 */
public inline fun substringAfterChar(
    value: String,
    char: Char,
): String = value.substringAfter(char, "")

public inline fun substringAfterText(
    value: String,
    text: String,
): String = value.substringAfter(text, "")

/**
 * Without a missing-delimiter value the stdlib returns the whole value, never null, when char is
 * absent. The text variant below does the same.
 */
public inline fun substringAfterCharOrNull(
    value: String,
    char: Char,
): String = value.substringAfter(char)

public inline fun substringAfterTextOrNull(
    value: String,
    text: String,
): String = value.substringAfter(text)

/**
 * "a.b.c" gives "c", and a value with no dot gives an empty string.
 */
public inline fun substringAfterLastDot(value: String): String = value.substringAfterLast('.', "")

public inline fun substringAfterLastChar(
    value: String,
    char: Char,
): String = value.substringAfterLast(char)

public inline fun substringBeforeChar(
    value: String,
    char: Char,
): String = value.substringBefore(char)

public inline fun substringBeforeText(
    value: String,
    text: String,
): String = value.substringBefore(text)

/**
 * "a.b.c" gives "a.b", and a value with no dot is returned whole.
 */
public inline fun substringBeforeLastDot(value: String): String = value.substringBeforeLast(".")

public inline fun substringBeforeLastChar(
    value: String,
    char: Char,
): String = value.substringBeforeLast(char)

public inline fun collectChars(
    charSequence: CharSequence,
    builder: PersistentCollection.Builder<Char>,
) {
    // Each character is passed to the builder's add in sequence order.
    charSequence.toCollection(builder)
}

/**
 * Parses base 16, so "ff" gives 255 and "-1a" gives -26. A "0x" prefix, overflow or empty input
 * gives null.
 */
public inline fun toIntOrNullHex(value: String): Int? = value.toIntOrNull(16)

/**
 * Uses the default "|" margin, removing leading blanks and the bar on each line and dropping blank
 * first and last lines.
 */
public inline fun trimMarginText(text: String): String = text.trimMargin()
