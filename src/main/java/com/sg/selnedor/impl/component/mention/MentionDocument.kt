/*
 * Holds a text with ordered, non-overlapping mention chips, where each chip must spell "@" plus
 * its target's name, and turns each change into a new immutable document paired with a caret
 * position. Keyboard changes go through edit, which infers the single replaced span and passes it
 * to replace. replace widens that span to take in any chip it cuts, so no partial chip survives.
 * insert and removeImage make chip-level changes, queryAt finds the "@" word being typed, and
 * toSendResult renders the same chips as HTML and Markdown links.
 */
package com.sg.selnedor.impl.component.mention

data class MentionDocument(
    val text: String = "",
    val mentions: List<MentionRange> = emptyList(),
) {
    init {
        // Each chip must start at or after the previous chip's end, so chips are sorted and may
        // touch but never overlap; any broken rule throws IllegalArgumentException.
        var previousEnd = 0
        mentions.forEach { mention ->
            require(mention.start >= previousEnd && mention.end <= text.length && mention.end > mention.start)
            require(text.substring(mention.start, mention.end) == "@${mention.target.name}")
            previousEnd = mention.end
        }
    }

    /**
     * Keeps one target per distinct url, the first in text order.
     */
    val images: List<MentionTarget>
        get() = mentions.map { it.target }.distinctBy { it.url }

    /**
     * Infers which span of the old text was replaced, using the selection that came with the new
     * text.
     */
    fun edit(newText: String, selectionStart: Int, selectionEnd: Int): MentionEdit {
        if (newText == text) return MentionEdit(this, selectionEnd)
        val selectionFrom = minOf(selectionStart, selectionEnd).coerceIn(0, text.length)
        val selectionUntil = maxOf(selectionStart, selectionEnd).coerceIn(0, text.length)
        val delta = newText.length - text.length
        val candidates = buildList {
            // A collapsed selection with shorter text is a deletion. It tries the span ending at
            // the caret first, then the span starting there: for "abcd"→"abd" at caret 2, (1,2)
            // fails because "cd"≠"bd", and (2,3) matches with replacement "".
            if (selectionFrom == selectionUntil && delta < 0) {
                add(selectionFrom + delta to selectionFrom)
                add(selectionFrom to selectionFrom - delta)
            } else {
                add(selectionFrom to selectionUntil)
            }
        }
        // A candidate is accepted only if the old prefix before from and the old suffix after
        // until both reappear in newText, around insertedLength new characters.
        val range = candidates.firstOrNull { (from, until) ->
            val insertedLength = delta + until - from
            if (from < 0 || until > text.length || insertedLength < 0) return@firstOrNull false
            val insertionUntil = insertedLength + from
            insertionUntil <= newText.length &&
                text.regionMatches(0, newText, 0, from) &&
                text.regionMatches(until, newText, insertionUntil, text.length - until)
        }
        // Fall back to the common prefix/suffix; any chip overlapping the replacement is dropped.
        val (from, until) = range ?: run {
            val start = text.commonPrefixWith(newText).length
            // Caps the suffix so it never overlaps the prefix: "aa"→"aaa" gives prefix 2 and
            // suffix 2 capped to 0, so the span (2,2) receives "a".
            val end = text.commonSuffixWith(newText).length.coerceAtMost(
                minOf(text.length, newText.length) - start,
            )
            start to (text.length - end)
        }
        val replacement = newText.substring(from, newText.length - (text.length - until))
        return replace(from, until, replacement)
    }

    fun insert(target: MentionTarget, start: Int, end: Int): MentionEdit =
        replace(start, end, "@${target.name} ", target)

    fun queryAt(cursor: Int): MentionQuery? {
        if (cursor !in 1..text.length) return null
        val start = text.lastIndexOf('@', cursor - 1)
        if (start < 0) return null
        // Never treat text inside an existing chip as an active query.
        if (mentions.any { start in it.start until it.end }) return null
        val filter = text.substring(start + 1, cursor)
        return if (filter.any(Char::isWhitespace)) null else MentionQuery(start, cursor, filter)
    }

    fun removeImage(url: String, cursor: Int): MentionEdit {
        val removed = mentions.filter { it.target.url == url }
        if (removed.isEmpty()) return MentionEdit(this, cursor.coerceIn(0, text.length))
        // Deletes from the last range backwards so earlier offsets stay valid while the builder
        // shrinks.
        val nextText = removed.asReversed().fold(StringBuilder(text)) { builder, range ->
            builder.delete(range.start, range.end)
        }.toString()
        val nextMentions = mentions
            .filterNot { it.target.url == url }
            .map {
                it.copy(
                    start = mapOffset(removed, it.start),
                    end = mapOffset(removed, it.end),
                )
            }
        return MentionEdit(
            MentionDocument(nextText, nextMentions),
            mapOffset(removed, cursor.coerceIn(0, text.length)),
        )
    }

    /**
     * Carries the raw text, an HTML form, a Markdown form and the distinct image urls.
     */
    fun toSendResult(): MentionSendResult = MentionSendResult(
        text,
        serialize(::htmlLineBreaks, ::htmlLink),
        serialize(::plainText, ::markdownLink),
        images.map(MentionTarget::url),
    )

    /**
     * Unlike edit, chips overlapping the changed span are dropped rather than widened into it, and
     * no caret is produced.
     */
    internal fun withText(newText: String): MentionDocument {
        if (newText == text) return this
        val from = text.commonPrefixWith(newText).length
        val suffix = text.commonSuffixWith(newText).length.coerceAtMost(minOf(text.length, newText.length) - from)
        val oldUntil = text.length - suffix
        val delta = newText.length - text.length
        return MentionDocument(
            newText,
            mentions.mapNotNull { mention ->
                when {
                    mention.end <= from -> mention
                    mention.start >= oldUntil -> mention.copy(
                        start = mention.start + delta,
                        end = mention.end + delta,
                    )
                    else -> null
                }
            },
        )
    }

    private fun replace(
        start: Int,
        end: Int,
        replacement: String,
        target: MentionTarget? = null,
    ): MentionEdit {
        require(start in 0..text.length && start <= end && end <= text.length)
        val affected = mentions.filter { mention ->
            if (start == end) {
                // A collapsed cursor strictly inside a chip touches that chip; a cursor
                // at either edge belongs to surrounding plain text.
                start in (mention.start + 1) until mention.end
            } else {
                // Half-open ranges intersect: a selection that only touches a chip's edge leaves
                // the chip alone.
                mention.start < end && mention.end > start
            }
        }
        // Grows the span to cover every affected chip: with a chip at [3,7) and selection (5,6),
        // the range 3 to 7 is replaced.
        val replaceStart = minOf(start, affected.minOfOrNull(MentionRange::start) ?: start)
        val replaceEnd = maxOf(end, affected.maxOfOrNull(MentionRange::end) ?: end)
        val delta = replacement.length - (replaceEnd - replaceStart)
        // Only chips starting at or after the old replaceEnd shift by delta; chips before the span
        // keep their offsets.
        val nextMentions = mentions
            .filterNot(affected::contains)
            .map { if (it.start >= replaceEnd) it.copy(start = it.start + delta, end = it.end + delta) else it } +
            target?.let { listOf(MentionRange(replaceStart, replaceStart + it.name.length + 1, it)) }
                .orEmpty()
        // Sorting is needed because an inserted chip is appended last, while init and serialize
        // rely on the order.
        return MentionEdit(
            MentionDocument(
                text = text.replaceRange(replaceStart, replaceEnd, replacement),
                mentions = nextMentions.sortedBy(MentionRange::start),
            ),
            replaceStart + replacement.length,
        )
    }

    /**
     * Walks the chips in order, passing each gap to plain and each chip's own text to reference.
     */
    private fun serialize(
        plain: (String) -> String,
        reference: (String, MentionTarget) -> String,
    ): String = buildString {
        var cursor = 0
        mentions.forEach { mention ->
            append(plain(text.substring(cursor, mention.start)))
            append(reference(text.substring(mention.start, mention.end), mention.target))
            cursor = mention.end
        }
        append(plain(text.substring(cursor)))
    }

    private companion object {
        /**
         * Subtracts the part of each removed range that lies before offset: with [2,5) removed,
         * offset 4 becomes 2 and offset 7 becomes 4.
         */
        fun mapOffset(removed: List<MentionRange>, offset: Int): Int =
            offset - removed.sumOf { (offset - it.start).coerceIn(0, it.end - it.start) }

        fun plainText(value: String): String = value

        /** The five characters HTML gives meaning to, as entities: "a<b" gives "a&lt;b". */
        fun escapeHtml(value: String): String = value.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")

        fun htmlLink(label: String, target: MentionTarget): String =
            "<a href=\"${escapeHtml(target.url)}\">${escapeHtml(label)}</a>"

        /**
         * Backslashes are escaped first so the ones added before brackets are not doubled; a url
         * containing parentheses goes in angle brackets.
         */
        fun markdownLink(label: String, target: MentionTarget): String {
            val escapedLabel = label
                .replace("\\", "\\\\")
                .replace("[", "\\[")
                .replace("]", "\\]")
            val destination = if ('(' in target.url || ')' in target.url) {
                "<${target.url}>"
            } else target.url
            return "[$escapedLabel]($destination)"
        }

        /**
         * Escaping runs before "<br>" is added, so the tag itself is not turned into entities.
         */
        fun htmlLineBreaks(value: String): String = escapeHtml(value).replace("\n", "<br>")
    }
}
