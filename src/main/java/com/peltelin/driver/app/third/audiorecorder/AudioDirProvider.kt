package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.app.DriverApplication
import java.io.File

// Supplies the directory for recorded audio, creating it when missing
internal object AudioDirProvider : () -> File {
    override fun invoke(): File {
        val dir = File(DriverApplication.getInstance().filesDir, "hh_audio_dir")
        dir.mkdirs()
        return dir
    }
}
