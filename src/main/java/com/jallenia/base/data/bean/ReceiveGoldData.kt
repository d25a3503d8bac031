package com.jallenia.base.data.bean

/** The points a task or sign-in gave. */
class ReceiveGoldData {
    var doublePointSecret: String = ""
    var point = 0
    var totalPoint = 0
    var accountType = 0
    var desType = 0
}
