package com.jallenia.base.data.net

/** The API's envelope: code 200 means success, with the answer in data; msg says what failed. */
class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
