/*
 * Pairs a banner's image source, an int, with its url.
 */
package com.jallenia.base.data.bean

class BannerModel(val imgSource: Int, val url: String)
