package com.solravia.selvanex

/**
 * The names under which com.sg uses Gson. The type tokens are subclassed in place
 * (`object : TypeToken<X>() {}`) so that X survives erasure; the Gson instances parse JSON text
 * into such a type.
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

typealias dj3<T> = com.google.gson.reflect.TypeToken<T>

typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>

typealias it0 = com.google.gson.Gson

typealias AdapterRegistry = com.google.gson.Gson
