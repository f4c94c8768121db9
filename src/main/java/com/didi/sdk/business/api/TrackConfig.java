package com.didi.sdk.business.api;

import android.content.Context;

public final class TrackConfig {

    public interface ParamProvider {
        String getCompanyId();

        String getPackageName();

        String getVirtualPackageName();

        String getExtra();
    }

    private final Builder builder;

    private TrackConfig(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public String getMasHost() {
        return builder.masHost;
    }

    public String getOmegaHost() {
        return builder.omegaHost;
    }

    public ParamProvider getParamProvider() {
        return builder.paramProvider;
    }

    public static final class Builder {
        private Context context;
        private String masHost;
        private String omegaHost;
        private ParamProvider paramProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setParamProvider(ParamProvider paramProvider) {
            this.paramProvider = paramProvider;
            return this;
        }

        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
