/*
 * Defines mode constants and a chainable settings contract; FilterModeImpl implements it, and each
 * setter returns the object so calls can be chained.
 */
package com.didi.sdk.business.core.broadorder.api.common;

public interface FilterMode {

    /**
     * 过滤模式
     */
    int MODE_0 = 0;
    int MODE_1 = 1;
    /**
     * Shares value 1 with MODE_1, as MODE_2_ALT shares 2 with MODE_2, so the value alone cannot
     * tell these names apart.
     */
    int MODE_1_ALT = 1;
    int MODE_2 = 2;
    int MODE_2_ALT = 2;
    int MODE_3 = 3;
    int MODE_4 = 4;
    int MODE_5 = 5;
    int MODE_6 = 6;

    public int MODE_1001 = 1001;
    public int MODE_1002 = 1002;
    public int MODE_1003 = 1003;
    public int MODE_1004 = 1004;

    /**
     * 规则A
     */
    public FilterMode setModeA(int filterModeA);

    /**
     * 规则B
     */
    public FilterMode setModeB(int filterModeB);

    public Integer getModeA();

    public Integer getModeB();

    public FilterMode reset();

    public FilterMode setMode(int filterMode);

    public Integer getMode();

    public FilterMode setPageSize(int pageSize);

    public Integer getPageSize();

    public FilterMode setFlags(int bitmap);

    public Integer getFlags();

}
