/*
 * Keeps one Retrofit service with Gson for the current base URL, cached with that URL in
 * file-level state.
 */
package com.jallenia.base.data.net

import com.jallenia.base.constants.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private var service: ApiService? = null
private var serviceUrl: String? = null

/** The API service for Constants.BASE_URL, made again when that setting changes. */
@get:JvmName("api")
val api: ApiService
    get() = getApi()

@Synchronized
fun getApi(): ApiService {
    val url = Constants.BASE_URL
    // Rebuilds when the URL differs from the cached one, so a changed weather.api.url property
    // takes effect on the next call.
    if (service == null || serviceUrl != url) {
        service = Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        serviceUrl = url
    }
    return service!!
}
