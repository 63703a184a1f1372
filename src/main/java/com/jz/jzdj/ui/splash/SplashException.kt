/*
 * A plain Exception subclass that carries only a message string.
 */
package com.jz.jzdj.ui.splash

class SplashException(message: String) : Exception(message)
