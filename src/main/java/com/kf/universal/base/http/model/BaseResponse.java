package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
