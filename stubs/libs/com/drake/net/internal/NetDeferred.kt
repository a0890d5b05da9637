// Stand-in for the HTTP library com.drake.net, which no registry here serves: the result of
// Get/Post, awaited with await().
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
