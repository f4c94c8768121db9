package com.didi.sdk.business.core.msg

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.MsgItem
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R

/** 消息盒子：按页加载配置中的消息数据，并用配置的卡片展示每条消息。 */
class MsgListActivity : AppCompatActivity(), ICardFactory.ViewHolderCallBack {

    private val messages = ArrayList<MsgItem>()
    private var pageNo = 0
    private var hasMore = true
    private var loading = false
    private lateinit var title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_msg_list_activity)
        title = findViewById(R.id.msg_list_title)
        findViewById<RecyclerView>(R.id.msg_list).apply {
            layoutManager = LinearLayoutManager(this@MsgListActivity)
            adapter = Adapter()
        }
        showUnReadCount()
        loadNextPage()
    }

    override fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) {
        MsgCenter.unReadCount = (MsgCenter.unReadCount + msgCount.unReadCount).coerceAtLeast(0)
        showUnReadCount()
    }

    private fun showUnReadCount() {
        title.text = getString(R.string.msg_list_title, MsgCenter.unReadCount)
    }

    private fun loadNextPage() {
        val data = MsgCenter.config?.msgData ?: return
        if (loading || !hasMore) return
        loading = true
        data.createData(TAB_TYPE, pageNo + 1, PAGE_SIZE, object : NetRequestCallback<PagerInfo> {
            override fun onReceiveResponse(requestId: String?, response: PagerInfo?) {
                loading = false
                val page = response?.data?.takeIf { response.errno == 0 } ?: return
                pageNo++
                hasMore = page.hasMore == 1
                if (pageNo == 1) MsgCenter.unReadCount = page.unReadCount
                showUnReadCount()
                val start = messages.size
                messages.addAll(page.list.orEmpty())
                findViewById<RecyclerView>(R.id.msg_list).adapter?.notifyItemRangeInserted(start, messages.size - start)
            }

            override fun onReceiveError(requestId: String?, errorInfo: BaseNetResponse?) {
                loading = false
            }
        })
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = messages.size

        override fun getItemViewType(position: Int) = messages[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            MsgCenter.config?.cardFactory?.createCard(parent, viewType, this@MsgListActivity)
                ?: object : Holder(View(parent.context)) {}

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(messages[position])
            MsgCenter.config?.tracker?.onItemShow(messages[position])
            if (position == messages.size - 1) loadNextPage()
        }
    }

    companion object {
        const val TAB_TYPE = 0
        const val PAGE_SIZE = 20
    }
}
