package com.jallenia.weather.ui.feedback

import androidx.fragment.app.Fragment

/** Another flavour's feedback page; in this build only its class name is used. */
class FeedbackWeatherFragment : Fragment()
