package com.sg.start

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.server.ApiServer

/** Base of the tests that run against the stand-in API server: one server for the test class, the app pointed at it. */
abstract class ServerTest {
    companion object {
        lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer().start()
            System.setProperty("selvanex.baseUrl", server.baseUrl)
            System.setProperty(ServerKey.PROPERTY, server.publicKey)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
