/*
 * The locator that UserParticipationServiceLocator.instance() creates: it gets a
 * RpcServiceEventVote client from NetworkParameter for a fixed base URL and wraps it in a
 * UserEXPRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.RpcServiceEventVote as EventVoteRpcService
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {
    /**
     * This method keeps no state, and each call builds another UserEXPRepository.
     */
    override  fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        val service = NetworkParameter.getRpcService(
            context,
            EventVoteRpcService::class.java,
            "https://map-poi.example"
        )
        return UserEXPRepository(service)
    }

}
