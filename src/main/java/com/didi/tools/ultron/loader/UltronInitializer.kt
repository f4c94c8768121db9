package com.didi.tools.ultron.loader

/** Starts Ultron with its configuration. */
internal class UltronInitializer {
    class Configuration

    lateinit var configuration: Configuration
}
