package com.kf.universal.pay.onecar

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIContainer
import com.didichuxing.ui.core.UIHandler
import com.didichuxing.ui.core.action.UIAction
import com.kf.universal.pay.onecar.manager.IHandleBillIntent
import com.kf.universal.pay.onecar.manager.IManagerIntent
import com.kf.universal.pay.onecar.manager.IPublishSubject
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ContractsTest {

    class Bill(val amount: Int) : IManagerIntent

    @Test
    fun payManagerIntentsReachTheirHandlerThroughThePublishedSubject() {
        val handled = mutableListOf<Int>()
        val manager = object : IPublishSubject<Bill>, IHandleBillIntent<Bill> {
            override fun setPublishSubject(subject: PublishSubject<Bill>) { subject.subscribe { handleBillIntent(it) } }
            override fun handleBillIntent(intent: Bill) { handled.add(intent.amount) }
        }
        val subject = PublishSubject.create<Bill>()
        manager.setPublishSubject(subject)
        subject.onNext(Bill(12))
        assertEquals(listOf(12), handled)
    }

    @Test
    fun uiContainerHandsActionsAndClicksToItsComponent() {
        val log = mutableListOf<String>()
        val component = object : UIComponent {
            override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
                log.add(json!!.getString("title")); callback?.onClick("ok")
            }
        }
        val container = object : UIContainer, UIHandler {
            var listener: UIHandler.UIClickListener? = null
            override fun getUIHandler(): UIHandler = this
            override fun setUIClickListener(listener: UIHandler.UIClickListener?) { this.listener = listener }
            override fun updateUI(action: UIAction?, vararg args: Any?) {
                component.update(args[0] as JSONObject, object : UIComponent.UIClickCallback {
                    override fun onClick(clickId: String?) { listener?.onClick("${action!!.name}:$clickId") }
                })
            }
        }
        container.getUIHandler().setUIClickListener(object : UIHandler.UIClickListener {
            override fun onClick(clickId: String?) { log.add(clickId!!) }
        })
        container.getUIHandler().updateUI(UIAction("card"), JSONObject().put("title", "Pay"))
        assertEquals(listOf("Pay", "card:ok"), log)
    }
}
