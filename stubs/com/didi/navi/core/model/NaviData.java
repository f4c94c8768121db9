// Stand-in for the navigation/map engine type NaviData (used only as a type by the adapters).
package com.didi.navi.core.model;

public class NaviData {
    public String tag;
    public String content;
    public int type;
    public int subType;
    public int flag;
    public int dataLen;
    public int status;
    public int index;
    public byte[] dataBuf;
    public int dataCode;
    public long time;
    public long sequence;
}
