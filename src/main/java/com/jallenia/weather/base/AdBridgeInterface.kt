package com.jallenia.weather.base

import com.chad.library.adapter.base.module.DraggableModule

/** Marks an adapter that shows ad rows; such an adapter also supports drag-to-reorder. */
interface AdBridgeInterface : DraggableModule
