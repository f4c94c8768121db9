package com.sdk.poibase;

import java.io.Serializable;

/**
 * 由接入方提供登录用户信息
 */
public interface UserInfoCallback extends Serializable {
    String getToken();

    String getUserId();
}
