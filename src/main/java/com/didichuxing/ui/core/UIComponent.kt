/*
 * Contract for a view refreshed from a JSON object that reports clicks back by id.
 */
package com.didichuxing.ui.core

import org.json.JSONObject

interface UIComponent {
    fun `update`(json: JSONObject?, callback: UIComponent.UIClickCallback?)

    interface UIClickCallback {
        fun onClick(clickId: String?)
    }
}
