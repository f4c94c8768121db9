package com.didi.sdk.business.core.sfc.api.config;

/** The SFC module's configuration, as its SPI provider hands it out through {@code SfcApi.getConfig()}. */
public class SfcConfig {
}
