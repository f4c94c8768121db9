// Stands in for OneKeyShare's share content (com.didi.onekeyshare.entity.ShareInfo).
package com.didi.onekeyshare.entity;

import java.util.HashMap;
import java.util.List;

public class ShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public List<SharePlatform> platforms;
    public HashMap<String, String> extra;
    public String type;
}
