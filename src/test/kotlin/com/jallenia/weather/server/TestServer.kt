package com.jallenia.weather.server

/** Starts the API server stand-in once on a free port of 127.0.0.1 and points the app at it. */
object TestServer {
    private val server by lazy { WeatherServer.start(0) }

    fun start() {
        System.setProperty("weather.api.url", "http://127.0.0.1:${server.address.port}/")
    }
}
