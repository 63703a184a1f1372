/*
 * Declares UpgradeMarker, an empty class with no members or behavior.
 */
package com.jz.jzdj.app.upgrade.process

class UpgradeMarker
