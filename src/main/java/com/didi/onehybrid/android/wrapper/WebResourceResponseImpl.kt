/*
 * Presents a platform web resource response as IWebResourceResponse, with each getter and setter
 * forwarding to the matching field of the wrapped object. With no response wrapped, setters are
 * silently dropped and getters return null, or -1 for the status code.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.WebResourceResponse
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import java.io.InputStream

class WebResourceResponseImpl(
    private val origin: WebResourceResponse?
) : IWebResourceResponse {
    
    override fun setMimeType(mimeType: String?) {
        origin?.mimeType = mimeType
    }

    override fun getMimeType(): String? {
        return origin?.mimeType
    }

    override fun setEncoding(encoding: String?) {
        origin?.encoding = encoding
    }

    override fun getEncoding(): String? {
        return origin?.encoding
    }

    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        // The platform method checks the code and phrase and can throw on invalid ones.
        origin?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getStatusCode(): Int {
        return origin?.statusCode ?: -1
    }

    override fun getReasonPhrase(): String? {
        return origin?.reasonPhrase
    }

    override fun setResponseHeaders(headers: Map<String, String>?) {
        origin?.responseHeaders = headers
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return origin?.responseHeaders
    }

    override fun setData(data: InputStream?) {
        origin?.data = data
    }

    override fun getData(): InputStream? {
        return origin?.data
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
