/*
 * Declares a model type with no fields or members.
 */
package com.jallenia.base.data.model

class JiemengKeyword
