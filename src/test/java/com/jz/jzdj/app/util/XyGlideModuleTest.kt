/*
 * Builds Glide's registry through the first Glide.get call and checks that the first loader for a
 * GlideUrl is OkHttpUrlLoader, the loader the app's module registers in place of the default one.
 */
package com.jz.jzdj.app.util

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide, as the app's image loads start it, takes the app's module. */
@RunWith(RobolectricTestRunner::class)
class XyGlideModuleTest {

    @Test
    fun imagesAreFetchedThroughTheModulesOkHttpClient() {
        val loaders = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(GlideUrl("http://127.0.0.1/cover/1.png"))
        assertTrue(loaders.first() is OkHttpUrlLoader)
    }
}
