/*
 * A card factory builds a Holder for a parent and integer view type, or returns null, and receives
 * a callback for unread-count change messages.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {
    interface ViewHolderCallBack{
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }

   fun createCard(parent:ViewGroup,viewType: Int,callBack:ViewHolderCallBack):Holder?
}
