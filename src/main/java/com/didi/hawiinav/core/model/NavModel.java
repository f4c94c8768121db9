/*
 * Factory for NaviData records. create makes a NavModel, copies each of its twelve arguments into
 * the matching inherited field, and returns the result typed as NaviData. The dataBuf array is
 * stored by reference and is not copied.
 */
package com.didi.hawiinav.core.model;

public class NavModel extends com.didi.navi.core.model.NaviData {

    public static com.didi.navi.core.model.NaviData create(String tag, String content, int type, int subType, int flag, int dataLen, int status, int index, byte[] dataBuf, int dataCode, long time, long sequence) {
        com.didi.navi.core.model.NaviData model = new NavModel();
        model.tag = tag;
        model.content = content;
        model.type = type;
        model.subType = subType;
        model.flag = flag;
        model.dataLen = dataLen;
        model.status = status;
        model.index = index;
        model.dataBuf = dataBuf;
        model.dataCode = dataCode;
        model.time = time;
        model.sequence = sequence;
        return model;
    }
}
