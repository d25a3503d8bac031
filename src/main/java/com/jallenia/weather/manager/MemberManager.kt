package com.jallenia.weather.manager

/** VIP membership. Billing is a stand-in that is always unpaid, so there is no trial to end. */
object MemberManager {
    fun handleMemberExperience() {}
}
