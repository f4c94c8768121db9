/*
 * Decides which binder class draws each privilege child item, based only on the item's numeric
 * type field.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import me.drakeet.multitype.ItemViewBinder
import kotlin.reflect.KClass

// Picks the child item binder by the item's type; a missing or unknown type uses the default binder.
object ViewTypeSelector : (Int, PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> KClass<out ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, *>> {
    /**
     * The position argument is ignored, so the same item always maps to the same binder.
     */
    override operator fun invoke(
        position: Int,
        data: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
    ): kotlin.reflect.KClass<out ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, *>> {
        // Only types 2 and 1 get their own binders, so a type of 3, for example, falls through to
        // the default binder.
        return when (data.type) {
            2 -> {
                PrivilegeBoomSpecialChildViewHolder::class
            }
            1 -> {
                PrivilegeCommonChildViewHolder::class
            }
            else -> {
                PrivilegeDefaultChildViewHolder::class
            }
        }
    }
}
