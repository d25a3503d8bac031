/*
 * Adds RecyclerView extensions: divider registers a DefaultDecoration configured by a block, with
 * a shorthand taking a drawable and orientation, and removeAnimator turns off item animations.
 */
package com.jallenia.weather.view.decoration

import androidx.annotation.DrawableRes

fun androidx.recyclerview.widget.RecyclerView.divider(block: DefaultDecoration.() -> Unit) = this.apply {
    addItemDecoration(DefaultDecoration(context).apply(block))
}

fun androidx.recyclerview.widget.RecyclerView.divider(@DrawableRes drawable: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL) = this.divider {
    setDrawable(drawable)
    setOrientation(orientation)
}


fun androidx.recyclerview.widget.RecyclerView.removeAnimator(){
    val animator=itemAnimator
    if(animator is androidx.recyclerview.widget.SimpleItemAnimator){
        animator.supportsChangeAnimations=false
    }
    // Clearing the animator disables add, remove, move and change animations.
    itemAnimator=null
}
