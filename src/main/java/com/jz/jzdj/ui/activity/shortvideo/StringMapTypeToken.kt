/*
 * Subclassing TypeToken keeps HashMap<String, String> as a runtime type that Gson can use.
 */
package com.jz.jzdj.ui.activity.shortvideo

import java.util.HashMap

class StringMapTypeToken : com.google.gson.reflect.TypeToken<HashMap<String, String>>()
