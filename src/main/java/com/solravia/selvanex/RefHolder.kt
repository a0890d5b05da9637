package com.solravia.selvanex

/** A mutable holder of one value, shared between the code that reads and replaces it. */
typealias lp2<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
