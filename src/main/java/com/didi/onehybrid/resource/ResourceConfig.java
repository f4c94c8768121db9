/*
 * Holds four boolean switches filled in through a fluent Builder; A defaults to false, and B, C
 * and D default to true.
 */
package com.didi.onehybrid.resource;

/**
 * 加载策略配置表
 *
 * @hide
 */
@Deprecated
public class ResourceConfig {
    private boolean enableFlagA = Boolean.FALSE;
    private boolean flagB = Boolean.TRUE;
    private boolean flagC = Boolean.TRUE;
    private boolean enableFlagD = Boolean.TRUE;

    public boolean isFlagA() {
        return enableFlagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public boolean isFlagD() {
        return enableFlagD;
    }

    public static class Builder {
        /**
         * The builder writes straight into this one instance and build returns that same object,
         * so setters called after build still change the config already handed out.
         */
        private ResourceConfig config = new ResourceConfig();

        public Builder setFlagA(boolean flag) {
            config.enableFlagA = flag;
            return this;
        }

        public Builder setFlagB(boolean flag) {
            config.flagB = flag;
            return this;
        }

        public Builder setFlagC(boolean flag) {
            config.flagC = flag;
            return this;
        }

        public Builder setFlagD(boolean flag) {
            config.enableFlagD = flag;
            return this;
        }

        public ResourceConfig build() {
            return config;
        }
    }
}
