package com.solravia.selvanex

import com.therouter.TheRouter
import com.therouter.router.interceptor.AutowiredParser

/**
 * The `*__TheRouter__Autowired` injectors walk TheRouter's registered autowired parsers, in
 * registration order, and offer each field to every one of them. [message] names the iterator in
 * the error raised if TheRouter gave none.
 */
internal fun autowiredParsers(message: String): Iterator<AutowiredParser> =
    checkNotNull(TheRouter.parserList.iterator()) { message }

object AutowiredParsers {
    fun parserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}

object RouterParsers {
    fun parserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}

object ParserLookup {
    fun parserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}

object ParserLists {
    fun parserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}

object ParserIterators {
    fun checkedIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}

object AutowiredParserManager {
    fun getAutowiredParser(message: String): Iterator<AutowiredParser> = autowiredParsers(message)
}
