package com.jallenia.weather.event

/** Ads were switched on or off for the user. */
class AdSwitchEvent(val isShowAd: Boolean)

/** The user accepted the privacy agreement. */
class AgreementCompleteEvent

/** A second-level screen asks the ones below it to close. */
class FinishSecondEvent

/** The weather of the city [areaId] finished loading. */
class LoadWeatherSuccessEvent(val areaId: Int)

/** The user signed in; [type] says how. */
class LoginSuccessEvent(val type: Int)

/** Asks MainActivity to come to the front on its current tab. */
class MainCurrentEvent

/** MainActivity switched to tab [page]. */
class PageSelectEvent(val page: Int)

/** A red packet's reward was collected. */
class RedPacketCompleteEvent
