package com.didi.sdk.business.core.sfc.api.model

/** The invite of one passenger order: its ids and what the driver confirms (car, seats, start time) before grabbing it. */
class ConfirmInfoWrapper(
    val oid: String,
    val broadOrderId: String? = null,
    val cityId: String? = null,
    val lineId: String? = null,
    val psgInfo: String? = null,
    val extraInfo: String? = null,
    /** The driver's cars to choose from; none asks no car. */
    val cars: List<Car>? = null,
    /** The seat counts the passenger may be given; none asks no seats. */
    val seats: List<Int>? = null
) : InviteParam() {

    class Car(val name: String?, val gvid: String?)
}
