package com.jallenia.weather.ui.calendar.fragment

import androidx.fragment.app.Fragment

/** Another flavour's calendar tool; in this build only its class name is used. */
class CalendarFragment : Fragment()
