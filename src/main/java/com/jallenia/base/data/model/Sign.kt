package com.jallenia.base.data.model

/** A day the user signed in. */
class Sign
