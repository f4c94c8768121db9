package com.didi.sdk.business.core.sfc.api.config;

/** 顺风车模块的配置，由其 SPI provider 通过 {@code SfcApi.getConfig()} 提供。 */
public class SfcConfig {
}
