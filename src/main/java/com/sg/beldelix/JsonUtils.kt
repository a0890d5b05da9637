package com.sg.beldelix

import com.google.gson.Gson
import java.lang.reflect.Type

private val gson = Gson()

fun Any?.toJson(): String = gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/** Parses a cached config value into the type its token names. */
fun <T> fromJsonConfig(json: String, type: Type): T = gson.fromJson(json, type)
