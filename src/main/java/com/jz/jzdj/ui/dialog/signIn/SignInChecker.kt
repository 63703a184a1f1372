/*
 * Contract for a suspending check that returns a yes-or-no result.
 */
package com.jz.jzdj.ui.dialog.signIn

interface SignInChecker {
    suspend fun check():Boolean
}
