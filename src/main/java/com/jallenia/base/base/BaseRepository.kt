package com.jallenia.base.base

/** A view model's data source; subclasses add their queries. */
open class BaseRepository<D : BaseDao>
