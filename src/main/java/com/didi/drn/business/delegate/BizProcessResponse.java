/*
 * Mutable result object that a business delegate returns from processLoadResult after a load. Each
 * setter returns this, so flags can be set in one chained expression.
 */
package com.didi.drn.business.delegate;

public final class BizProcessResponse {
    /**
     * Starts false, so a fresh response reports no downgrade until setBizDownGrade(true) is
     * called.
     */
    private boolean isBizDownGrade = false;
    /**
     * Starts true, so a response built with new and left untouched reports true here.
     */
    private boolean isFinishCurrentDRNContainer = true;

    public boolean isBizDownGrade() {
        return isBizDownGrade;
    }

    public BizProcessResponse setBizDownGrade(boolean bizDownGrade) {
        isBizDownGrade = bizDownGrade;
        return this;
    }

    public boolean isFinishCurrentDrnContainer() {
        return isFinishCurrentDRNContainer;
    }

    public BizProcessResponse setFinishCurrentDrnContainer(boolean finishCurrentDRNContainer) {
        isFinishCurrentDRNContainer = finishCurrentDRNContainer;
        return this;
    }

    @Override
    public String toString() {
        return "BizProcessResponse{" +
                "isBizDownGrade=" + isBizDownGrade +
                ", isFinishCurrentDRNContainer=" + isFinishCurrentDRNContainer +
                '}';
    }
}
