/*
 * Keeps filter settings in public mutable fields that the fluent setters overwrite and reset
 * clears. Inside this class, instances come only from create, which runs reset. A new object
 * therefore starts with mode 2, flags 0, and no modeA, modeB or pageSize. Getters return the boxed
 * fields as they are, so getModeA, getModeB and getPageSize yield null until set.
 */
package com.didi.sdk.business.core.broadorder.api.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FilterModeImpl implements FilterMode {

    /**
     * The initial 3 is overwritten by reset inside create before the object is returned.
     */
    public Integer mode = 3;
    public Integer modeA;
    public Integer modeB;
    public Integer pageSize;
    public int flags = 0;



    private FilterModeImpl() {
    }

    public static FilterMode create() {
        return new FilterModeImpl().reset();
    }

    /**
     * 重置传入的模式并返回它
     */
    public static FilterMode copyOf(FilterMode model) {
        // Returns the same object it receives, after clearing it; a null model throws
        // NullPointerException.
        return model.reset();
    }

    @Override
    public Integer getModeA() {
        return modeA;
    }

    @Override
    public FilterMode setModeA(int filterModeA) {
        this.modeA = filterModeA;
        return this;
    }


    @Override
    public FilterMode reset() {
        mode = 2;
        modeA = null;
        modeB = null;
        pageSize = null;
        flags = 0;
        return this;
    }

    @Override
    public FilterMode setMode(int filterMode) {
        this.mode = filterMode;
        return this;
    }

    @Override
    public Integer getModeB() {
        return modeB;
    }

    @Override
    public FilterMode setModeB(int modeB) {
        this.modeB = modeB;
        return this;
    }

    @Override
    public Integer getMode() {
        return mode;
    }

    @Override
    public FilterMode setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public Integer getPageSize() {
        return this.pageSize;
    }

    @Override
    public Integer getFlags() {
        return flags;
    }

    @Override
    public FilterMode setFlags(int flags1) {
        this.flags = flags1;
        return this;
    }

    /**
     * Source-retention annotation listing modes 0 to 9; it is dropped at compile time and has no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterModeDef {

        int MODE_0 = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
        int MODE_4 = 4;
        int MODE_5 = 5;
        int MODE_6 = 6;
        int MODE_7 = 7;
        int MODE_8 = 8;
        int MODE_9 = 9;
    }
}
