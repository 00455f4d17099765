/*
 * Analytics contract: set up with a Context and write key, then track events, identify a user, and
 * shut down.
 */
package de.selmevio.core.repository.segment

import android.content.Context
import de.selmevio.core.events.IEvent
import java.util.HashMap

interface ISegmentRepository {

    fun setup(context: Context, writeKey: String)

    fun track(event: IEvent, parameters: HashMap<String, String>?)

    fun identify(userId: String)

    fun shutdown()
}
