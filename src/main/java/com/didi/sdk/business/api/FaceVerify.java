package com.didi.sdk.business.api;

/**
 * 人脸核验：请求参数（{@link Params}）与结果（{@link Result}）。
 */
public final class FaceVerify {

    private FaceVerify() {
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static final class Params {
        public final int bizCode;
        public final String faceSession;

        private Params(int bizCode, String faceSession) {
            this.bizCode = bizCode;
            this.faceSession = faceSession;
        }

        public static final class Builder {
            private int bizCode;
            private String faceSession;

            public Builder setBizCode(int bizCode) {
                this.bizCode = bizCode;
                return this;
            }

            public Builder setFaceSession(String faceSession) {
                this.faceSession = faceSession;
                return this;
            }

            public Params build() {
                return new Params(bizCode, faceSession);
            }
        }
    }

    public static final class Result {
        public final boolean success;
        public final String message;

        public Result(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
