/*
 * Mutable description of one load attempt, holding a URL, a success flag and an error message and
 * code. Delegates receive it through onLoadResult and processLoadResult. Setters return this, so a
 * result can be built in one chained expression.
 */
package com.didi.drn.business.delegate;

public final class LoadResult {
    private String url;
    /**
     * Defaults to false, so a result is unsuccessful until setSuccess(true) is called.
     */
    private boolean isSuccess;
    private String errorMsg;
    private String errorCode;

    public boolean isSuccess() {
        return isSuccess;
    }

    public LoadResult setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public LoadResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public LoadResult setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LoadResult setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as null inside the quotes.
        return "LoadResult{" +
                "isSuccess=" + isSuccess +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
