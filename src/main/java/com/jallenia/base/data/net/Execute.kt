package com.jallenia.base.data.net

/**
 * Runs an API call and maps its envelope: code 200 with data is a Success, any other code (or no
 * data) an Error with the server's code and message, a failed call an Error with code -1.
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    val response = try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        return Result.Error(-1, e.message)
    }
    val data = response.data
    return if (response.code == 200 && data != null) Result.Success(data) else Result.Error(response.code, response.msg)
}
