// Stands in for the download engine's types (com.didichuxing.download.engine.DownloadCallbacks): request, listener and file storage.
package com.didichuxing.download.engine;

import java.io.File;

public final class DownloadCallbacks {

    private DownloadCallbacks() {
    }

    public interface Listener {
        void onStart();

        void onProgress(int progress);

        void onFailure(Throwable e, int state);

        void onSuccess(File file);
    }

    public static final class DownloadRequest {
        final String url;
        final String md5;
        final int progressStep;
        final Listener listener;

        DownloadRequest(Builder b) {
            url = b.url;
            md5 = b.md5;
            progressStep = b.progressStep;
            listener = b.listener;
        }

        public static final class Builder {
            private String url;
            private String md5;
            private int progressStep = 100;
            private Listener listener;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setMd5(String md5) {
                this.md5 = md5;
                return this;
            }

            public Builder setProgressStep(int step) {
                this.progressStep = step;
                return this;
            }

            public Builder setListener(Listener listener) {
                this.listener = listener;
                return this;
            }

            public DownloadRequest build() {
                return new DownloadRequest(this);
            }
        }
    }

    /** Where downloaded files are kept. */
    public static final class Storage {
        private static final Storage INSTANCE = new Storage();
        volatile File dir;

        public static Storage getInstance() {
            return INSTANCE;
        }

        public File getFile(String name) {
            return dir == null ? null : new File(dir, name);
        }
    }
}
