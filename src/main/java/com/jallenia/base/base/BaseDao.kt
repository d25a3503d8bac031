package com.jallenia.base.base

/** Marks the data-access object that a repository reads. */
interface BaseDao
