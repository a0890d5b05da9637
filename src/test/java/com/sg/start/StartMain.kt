package com.sg.start

import org.junit.runner.JUnitCore
import stubs.server.ApiServer
import kotlin.system.exitProcess

/**
 * The start command's host: starts the stand-in API server on this machine, points the app at it, then boots the
 * app in Robolectric ([AppSession]) and hands it the typed commands.
 */
fun main(args: Array<String>) {
    val server = ApiServer().start(args.firstOrNull()?.toIntOrNull() ?: 0)
    System.setProperty("selvanex.baseUrl", server.baseUrl)
    System.setProperty(ServerKey.PROPERTY, server.publicKey)
    println("stand-in API server: ${server.baseUrl}")
    val result = JUnitCore.runClasses(AppSession::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
