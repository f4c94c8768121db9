package com.didi.safety.onesdk.loader

import com.didi.safety.onesdk.OneSdkStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ModelLoadTaskTest {

    @After
    fun enable() = ModelConfig.setEnabled(true)

    @Test
    fun loadedModelIsHandedToTheLoaderUnlessTheModelIsOff() {
        val loader = ModelLoader()
        ModelLoadTask(loader, 2, 31).run()
        assertTrue(loader.loadOk)
        assertEquals(31, loader.loadedModelId)

        val off = ModelLoader()
        ModelConfig.setEnabled(false)
        ModelLoadTask(off, 2, 32).run()
        assertEquals(-1, off.loadedModelId)
        assertEquals(OneSdkStatus.MODEL_NOT_READY, off.status)
    }

    @Test
    fun failedLoadIsReported() {
        val loader = ModelLoader()
        ModelLoadCallback(ModelLoadTask(loader, 2, 33)).onResult(100001, "no model")
        assertFalse(loader.loadOk)
        assertEquals(100001, loader.loadCode)
        assertEquals(OneSdkStatus.MODEL_LOAD_FAILED, loader.status)
    }

    @Test
    fun languageTagsBecomeLocales() {
        assertEquals(Locale("zh", "CN"), LocaleParser.parseLocale("zh-CN"))
        assertEquals(Locale("en"), LocaleParser.parseLocale("en"))
        assertEquals(Locale.getDefault(), LocaleParser.parseLocale("zh-Hans-CN"))
        assertEquals(Locale.getDefault(), LocaleParser.parseLocale(null))
    }
}
