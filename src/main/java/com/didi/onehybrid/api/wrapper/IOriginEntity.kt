package com.didi.onehybrid.api.wrapper

import android.content.Intent
import android.net.Uri
import java.io.InputStream

interface IOriginEntity {
    fun getOriginEntity(): Any?
}

interface IFileChooserParams : IOriginEntity {
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?
    fun getMode(): Int
    fun getAcceptTypes(): Array<String?>?
    fun isCaptureEnabled(): Boolean
    fun getTitle(): CharSequence?
    fun getFilenameHint(): String?
    fun createIntent(): Intent?
}

interface IHttpAuthHandler : IOriginEntity {
    fun useHttpAuthUsernamePassword(): Boolean
    fun cancel()
    fun proceed(username: String?, password: String?)
}

interface IJsResult : IOriginEntity {
    fun cancel()
    fun confirm()
}

interface IValueCallback<T> : IOriginEntity {
    fun onReceiveValue(value: T)
}

interface IWebResourceResponse : IOriginEntity {
    fun setMimeType(mimeType: String?)
    fun getMimeType(): String?
    fun setEncoding(encoding: String?)
    fun getEncoding(): String?
    fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String)
    fun getStatusCode(): Int
    fun getReasonPhrase(): String?
    fun setResponseHeaders(headers: Map<String, String>?)
    fun getResponseHeaders(): Map<String, String>?
    fun setData(data: InputStream?)
    fun getData(): InputStream?
}

interface IGeolocationPermissionsCallback : IOriginEntity {
    fun invoke(origin: String?, allow: Boolean, retain: Boolean)
}

interface ISafeBrowsingResponse : IOriginEntity {
    fun showInterstitial(allowReporting: Boolean)
    fun proceed(report: Boolean)
    fun backToSafety(report: Boolean)
}

interface ISslErrorHandler : IOriginEntity {
    fun proceed()
    fun cancel()
}
