package com.sdk.poibase.model.recsug;

import java.io.Serializable;

/**
 * 推荐列表顶部提示条
 */
public class TipsBarInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String content;
    public boolean isShowButton;
}
