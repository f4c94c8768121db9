/*
 * Supplies the concrete car-circle locator that UserExpCarCircleServiceLocator.instance() creates:
 * it asks NetworkParameter for a RpcServiceCarCircle client against a fixed base URL.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.RpcServiceCarCircle as CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    /**
     * Each call wraps the client in a new UserExpCarCircleRepository, so callers should keep the
     * result rather than call repeatedly.
     */
    override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
        val service = NetworkParameter.getRpcService(
            context,
            CarCircleRpcService::class.java,
            "https://lambda.example/"
        )
        return UserExpCarCircleRepository(service)
    }
}
