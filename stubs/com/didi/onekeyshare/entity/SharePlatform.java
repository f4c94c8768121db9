// Stands in for OneKeyShare's share targets (com.didi.onekeyshare.entity.SharePlatform).
package com.didi.onekeyshare.entity;

public enum SharePlatform {
    WXCHAT_PLATFORM,
    WXMOMENTS_PLATFORM,
    SYSTEM_MESSAGE
}
