/*
 * Keeps recorder control state as bits of a single int, each exposed through named set, clear and
 * query methods that all go through three private bitwise helpers. Setting a bit leaves the other
 * bits untouched, so several flags can be on at once. The state lives in the instance, so each
 * RecorderFlags object has its own independent flags.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

/**
 * 录音控制flags
 */
public class RecorderFlags {

    private static final String controlModuleTag = "audio_record_control_module";
    private static final int flagBit1 = 0x01;
    private static final int flagBit2 = 0x02;
    private static final int flagBit4 = 0x04;
    private static final int flagBit8 = 0x08;
    private static final int flagBit16 = 0x10;  // 0001 0000
    private static final int flagBit32 = 0x20;
    private static final int flagBit64 = 0x40;  // 0100 0000
    private static final int flagBit128 = 0x80;

    /**
     * Starts at 0, so every flag reads false until it is set.
     */
    private int flags;

    /**
     * Bit 2 has set and query methods but no clear method, so once set it stays set for the life
     * of this instance.
     */
    public void setFlagBit2() {
        setFlags(RecorderFlags.flagBit2);
    }


    public boolean isFlagBit2() {
        return isFlagSet(RecorderFlags.flagBit2);
    }


    public void setFlagBit4() {
        setFlags(RecorderFlags.flagBit4);
    }


    public void clearFlagBit4() {
        clearFlags(RecorderFlags.flagBit4);
    }


    public boolean isFlagBit4() {
        return isFlagSet(RecorderFlags.flagBit4);
    }


    public void setFlagBit8() {
        setFlags(RecorderFlags.flagBit8);
    }


    public void clearFlagBit8() {
        clearFlags(RecorderFlags.flagBit8);
    }


    public boolean isFlagBit8() {
        return isFlagSet(RecorderFlags.flagBit8);
    }


    public void setFlagBit16() {
        setFlags(RecorderFlags.flagBit16);
    }


    public void clearFlagBit16() {
        clearFlags(RecorderFlags.flagBit16);
    }


    public boolean isFlagBit16() {
        return isFlagSet(RecorderFlags.flagBit16);
    }


    public void setFlagBit32() {
        setFlags(RecorderFlags.flagBit32);
    }


    public void clearFlagBit32() {
        clearFlags(RecorderFlags.flagBit32);
    }


    public boolean isFlagBit32() {
        return isFlagSet(RecorderFlags.flagBit32);
    }


    public void setFlagBit64() {
        setFlags(RecorderFlags.flagBit64);
    }


    public void clearFlagBit64() {
        clearFlags(RecorderFlags.flagBit64);
    }


    public boolean isFlagBit64() {
        return isFlagSet(RecorderFlags.flagBit64);
    }


    public void setFlagBit128() {
        setFlags(RecorderFlags.flagBit128);
    }


    public void clearFlagBit128() {
        clearFlags(RecorderFlags.flagBit128);
    }


    public boolean isFlagBit128() {
        return isFlagSet(RecorderFlags.flagBit128);
    }

    /**
     * OR makes setting idempotent: setting 0x04 on 0x0C leaves 0x0C.
     */
    private void setFlags(int bit) {

        flags |= bit;
    }

    /**
     * AND with the complement drops only the given bit: clearing 0x04 from 0x0C gives 0x08, and
     * clearing a bit that is not set changes nothing.
     */
    private void clearFlags(int bit) {

        flags &= ~bit;
    }

    /**
     * True if any bit of the mask is set; with the single-bit masks here, that means exactly that
     * flag.
     */
    private boolean isFlagSet(int bit) {

        return (flags & bit) != 0;
    }

}
