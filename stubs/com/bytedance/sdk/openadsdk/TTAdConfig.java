// Stand-in for the TTAdSdk ad SDK: the configuration that AdSdkHelper builds.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String data;

    public String getData() {
        return data;
    }

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        /**
         * This stub keeps only data and drops every other builder argument, whereas the SDK's
         * builder keeps each setting.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
