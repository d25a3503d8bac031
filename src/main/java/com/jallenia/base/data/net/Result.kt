package com.jallenia.base.data.net

/** A request's outcome: its data, or why it failed. */
abstract class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: Int, val msg: String?) : Result<Nothing>()
}
