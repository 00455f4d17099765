package de.selmevio.sevdeskgo

import com.segment.analytics.Analytics
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests start it (robolectric.properties): Robolectric makes a new Application for every test in
 * the same class loader, so the process-wide state that MainApplication.onCreate sets up once per process (Koin,
 * Segment's client registry) is cleared first; and Robolectric grants no manifest permission by itself.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET)
        stopKoin()
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        super.onCreate()
    }
}
