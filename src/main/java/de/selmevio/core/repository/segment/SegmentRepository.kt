/*
 * Sends analytics through the Segment library. setup stores the context and registers the built
 * Analytics instance as the library singleton. track and identify reach that singleton through
 * Analytics.with(context), so both depend on setup having run. track throws when it has not, while
 * identify does nothing.
 */
package de.selmevio.core.repository.segment

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import de.selmevio.core.events.IEvent
import java.util.HashMap

class SegmentRepository : ISegmentRepository {

    var context: Context? = null
    lateinit var analytics: Analytics

    override fun setup(context: Context, writeKey: String) {
        this.context = context
        analytics = Analytics.Builder(context, writeKey)
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build()
        Analytics.setSingletonInstance(analytics)
    }

    /**
     * Calling this before setup throws, because analytics is lateinit and still unset.
     */
    override fun shutdown() {
        analytics.reset()
        analytics.shutdown()
    }

    @Throws(SegmentRepositoryError::class)
    override fun track(event: IEvent, parameters: HashMap<String, String>?) {
        context?.let {
            val properties = Properties()
            // A null map sends the event with empty properties.
            parameters?.forEach {
                properties.putValue(it.key, it.value)
            }
            Analytics.with(it).track(event.string, properties)
        } ?: run {
            throw SegmentRepositoryError("Failed to track event ${event.string} - context was null!")
        }
    }

    override fun identify(userId: String) {
        context?.let {
            Analytics.with(it).identify(userId, Traits().putValue("sevclient", userId), null)
        }
    }
}
