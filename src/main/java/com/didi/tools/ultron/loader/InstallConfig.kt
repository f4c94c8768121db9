package com.didi.tools.ultron.loader

import java.io.File

/** What Ultron installs: each item is an archive of native libraries and the folder they go to. */
internal class InstallConfig {
    class Item(val name: String, val url: String, val dir: File)
}
