package com.jallenia.base.data.bean

/** The customer-service phone number. */
class ServicePhoneBean {
    var info: Info? = null

    class Info {
        var service_number: String? = null
    }
}
