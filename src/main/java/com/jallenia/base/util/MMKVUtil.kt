package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/** Typed values in the default MMKV store. */
object MMKVUtil {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun save(key: String, value: Any) {
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    /** The value stored under [key], of the type of [default]; [default] when there is none. */
    fun get(key: String, default: Any? = null): Any? {
        if (!kv.containsKey(key)) return default
        return when (default) {
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            else -> kv.decodeString(key, default as String?)
        }
    }
}
