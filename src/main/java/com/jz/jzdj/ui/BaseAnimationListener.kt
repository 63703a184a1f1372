/*
 * Gives all three AnimationListener callbacks empty bodies, so subclasses override only those they
 * need.
 */
package com.jz.jzdj.ui

import android.view.animation.Animation

abstract class BaseAnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

    }
}
