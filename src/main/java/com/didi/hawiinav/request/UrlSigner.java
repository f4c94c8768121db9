/*
 * Signs a request URL when HostConstant.ISENCRYPT is set. It builds a text of the GET method, the
 * route server host, the URL and the user agent, then signs its bytes with HttpSigner into the
 * inherited signature field. A null URL or encryption turned off returns the input unchanged.
 */
package com.didi.hawiinav.request;

import com.didi.hawiinav.http.HttpSigner;
import com.didi.hawiinav.outer.engine.NavEngine;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.SignedRequest;

public class UrlSigner extends SignedRequest {

    public NavEngine engine;

    public String signUrl (String url) {
        if (url != null) {
            if (HostConstant.ISENCRYPT) {
                StringBuffer methodtoBase64 = new StringBuffer();
                // Every character, including the separator after User-Agent and each newline, is
                // part of the signed text, so any change alters the signature.
                methodtoBase64.append("GET\n").append(HostConstant.getROUTE_SERVER() + "\n").append(url + "\n")
                        .append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
                String bodyBase64 = methodtoBase64.toString();
                signature = HttpSigner.sign(bodyBase64.getBytes());

                // With encryption on, the returned value is this fixed query string rather than
                // the input URL.
                url = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
            }
        }

        return url;
    }

}
