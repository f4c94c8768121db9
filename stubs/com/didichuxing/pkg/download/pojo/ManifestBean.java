// Stand-in for the offline-package SDK (com.didichuxing.pkg.download): installed packages are kept by url, the lookup answers from them.
package com.didichuxing.pkg.download.pojo;

public class ManifestBean {
    private final String localPath;
    private final Config config;

    public ManifestBean(String localPath, String moduleName) {
        this.localPath = localPath;
        this.config = new Config(moduleName);
    }

    public String getLocalPath() {
        return localPath;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private final String moduleName;

        public Config(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getModuleName() {
            return moduleName;
        }
    }
}
