/*
 * Hosts the app's single navigation container and coordinates login, module navigation, the bottom
 * app bar with its expandable action sheet, keyboard detection and biometric unlock. Commands from
 * MainViewModel drive navigation through changeModule, while a destination listener feeds the
 * current fragment class name back into the view model. Other logic reads that class name to pick
 * the highlighted menu item, screen orientation, bottom bar visibility and the subscription
 * feature gate. Listeners are added in onResume and removed in onPause. The first onResume per
 * view model runs the token check, which leads either to onLoginSuccess or to the splash
 * transition.
 */
package de.selmevio.sevdeskgo

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.geniusscansdk.core.GeniusScanSDK
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.IOnKeyboardStateChanged
import de.selmevio.core.contracts.ISevActivity
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.strategies.SegmentStrategy
import de.selmevio.core.events.types.AuthEvent
import de.selmevio.core.events.types.CommonEvent
import de.selmevio.core.log.SevLog
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.repository.biometricAuth.IBiometricAuthRepository
import de.selmevio.core.repository.segment.ISegmentRepository
import de.selmevio.core.ui.dialogs.SevFeatureNotInSubscription
import de.selmevio.core.util.dpToPx
import de.selmevio.dashboard.ui.dashboard.DashboardFragment
import de.selmevio.global.Constants
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.invoice.ui.invoiceList.InvoiceListFragment
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.settings.ui.settingsMenu.SettingsMenuFragment
import de.selmevio.sevdeskgo.contracts.ILoginActivityNotifier
import de.selmevio.sevdeskgo.databinding.MainActivityBinding
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import de.selmevio.sevdeskgo.repository.intentResolver.IIntentResolverRepository
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.sevdeskgo.ui.splash.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that owns the main navigation host and also acts as the login notifier and the activity
 * contract used by feature modules.
 */
class MainActivity : AppCompatActivity(),
    ILoginActivityNotifier,
    ISevActivity {

    /**
     * Koin-provided view model; it holds the navigation, action-sheet, keyboard and unlock state
     * that this activity reads and writes.
     */
    internal val viewmodel: MainViewModel by viewModel()

    /**
     * Keys are fully qualified fragment class names, matched against viewmodel.currentDestination;
     * only these two destinations highlight a bottom-menu item, and every other destination clears
     * the highlight with -1.
     */
    val topLevelViewsWithMenuItems = mapOf(
        DashboardFragment::class.qualifiedName to R.id.nav_dashboard_TextView,
        ReceiptListFragment::class.qualifiedName to R.id.nav_receipt_TextView
    )

    /**
     * Dependencies are injected lazily by Koin, so each one is resolved on its first use, not at
     * construction.
     */
    internal val loginRepository: ILoginRepository by inject()

    private val firebaseRepository: IFirebaseRepository by inject()

    private val intentResolver: IIntentResolverRepository by inject()

    private val segmentRepository: ISegmentRepository by inject()

    private val eventManager: IEventManager by inject()

    private val biometricAuthRepository: IBiometricAuthRepository by inject()

    /**
     * Subscribed to the module broker for network failures; it forwards the broker's message to
     * the event tracker under the "msg" key.
     */
    private val onNetworkError: (String) -> Unit = {
        eventManager.track(CommonEvent.NO_CONNECTION, hashMapOf("msg" to (it ?: "no_exc")))
    }

    /**
     * Broker callback for app notifications; it hands the code to ShowAppNotificationRunnable on
     * the UI thread, whatever thread the broker calls from.
     */
    private val onAppNotification: (Int) -> Unit = {
        runOnUiThread(ShowAppNotificationRunnable(it, this))
    }

    lateinit var binding: MainActivityBinding

    /**
     * Kept in a field so other code can dismiss the referrer login dialog after
     * showReferrerLoginDialog opens it.
     */
    var referrerLoginDialog: AlertDialog? = null

    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Held so unlockBiometric can dismiss a still-visible "try again later" dialog before it
     * prompts again.
     */
    private var tryAgainLaterDialog: androidx.appcompat.app.AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel is created before anything else runs, so notifications posted later always
        // have a channel to use.
        createNotificationChannel()
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.vm = viewmodel
        // Preselects the dashboard menu item until the destination listener reports the real
        // destination.
        viewmodel.currentDestinationResourceId.value = binding.navDashboardTextView.id
        firebaseRepository.initRemoteConfig()
        eventManager.add(arrayListOf(SegmentStrategy(segmentRepository)))
        // Getting the token and subscribing run one after the other in one coroutine, so the topic
        // subscription starts only after getToken returns.
        lifecycleScope.launch {
            // Fetch the firebase token, then subscribe to the common topic
            firebaseRepository.getToken()
            firebaseRepository.subscribeToTopic(IFirebaseRepository.Topics.TOPIC_COMMON)
        }
        // Register for module messages
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_NO_NETWORK, onNetworkError)
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_APP_NOTIFICATION, onAppNotification)

        setupObservers()

        // Store a uri shared with the app from outside, if any
        intentResolver.resolve(this.intent)?.let { // Can be null
            // The resolved uri stays in the view model so it survives configuration changes until
            // it is used or cleared by doLogout.
            viewmodel.sharedDataUri = it
        }

        // A launch extra equal to "scan" marks that the app was opened from the scan shortcut; any
        // other value, or no extra, leaves the flag unchanged.
        if (this.intent.hasExtra("launch")
            && this.intent.getStringExtra("launch") == "scan") {
            viewmodel.launchedScanShortcut = true
        }

        /** Saves versioning data to preferences */
        PreferencesProvider[PreferenceKeys.PREF_APP_VERSION] = "1.2.1"
        // The version name and build number are rewritten on every creation, so the preferences
        // always reflect the installed build.
        PreferencesProvider[PreferenceKeys.PREF_APP_BUILD] = 170

        /** Display "Crashed on last Run"-View - if last app run ended in crash */
        if(PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_CRASH_ON_LAST_RUN)) {
            // The flag is cleared before the dialog is built, so the crash notice appears only
            // once per recorded crash, even if the user dismisses it.
            PreferencesProvider[PreferenceKeys.PREF_CRASH_ON_LAST_RUN] = false
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.previously_crashed_title)
                .setMessage(R.string.previously_crashed_body)
                .setNegativeButton(R.string.previously_crash_no_further_action, CancelOnClickListener)
                .setPositiveButton(R.string.previously_crashed_mail) { dialog, which ->  // Executed if user clicked "Send Log-Mail"
                    val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // An ACTION_SENDTO selector with a mailto: uri limits the chooser to email
                        // apps, while the ACTION_SEND intent carries the recipient and subject.
                        data = Uri.parse("mailto:")
                    }
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.crash_mail_subject))
                        selector = selectorIntent
                    }
                    startActivity(Intent.createChooser(intent, getString(R.string.crash_mail_intent)))
                }
                .show()
        }
    }

    /**
     * Connects to the Play install referrer service and scans the referrer for a utm_token
     * parameter. Each match starts checkReferrerLoginCoroutine with the split key/value pair.
     */
    fun checkReferrerLogin() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val installReferrer =
                            referrerClient.installReferrer.installReferrer
                        // Parameters are split on '&' and then on '='; only pairs of exactly two
                        // parts count, so "utm_token=abc" matches while "utm_token" or
                        // "utm_token=a=b" is skipped.
                        val params = installReferrer.split("&")
                        for (param in params) {
                            val keyValuePair = param.split("=")
                            if (keyValuePair.size == 2) {
                                if (keyValuePair[0] == "utm_token") {
                                    // One coroutine is launched per matching parameter, so a
                                    // referrer that repeats utm_token starts the login check more
                                    // than once.
                                    lifecycleScope.launch {
                                        checkReferrerLoginCoroutine(this@MainActivity, keyValuePair)
                                    }
                                }
                            }
                        }
                        // The connection is ended right after the loop; the launched coroutines
                        // hold only the parsed pair, not the client.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        referrerClient.endConnection()
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * Builds a non-cancelable dialog from the referrer_login_dialog layout; back press and outside
     * taps cannot close it, so it stays until referrerLoginDialog is dismissed in code.
     */
    fun showReferrerLoginDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        dialogBuilder.setView(inflater.inflate(R.layout.referrer_login_dialog, null))
        dialogBuilder.setCancelable(false)
        referrerLoginDialog = dialogBuilder.create()
        referrerLoginDialog?.show()
    }

    /**
     * Handles new commands emitted by the view model
     */
    private fun setupObservers() {
        // The observer is bound to this activity's lifecycle, so commands are delivered only while
        // it is at least started.
        viewmodel.command.observe(this, { cmd ->
            when (cmd) {
                is MainCommands.NavDashboard -> {
                    // Each tab command first compares the current fragment class with the tab's
                    // root fragment; tapping the active tab does not navigate, which avoids
                    // pushing the same module again.
                    if (viewmodel.currentDestination != DashboardFragment::class.qualifiedName) {
                        changeModule(R.id.action_global_dashboard_nav_graph)
                    }
                }
                is MainCommands.NavReceipt -> {
                    if (viewmodel.currentDestination != ReceiptListFragment::class.qualifiedName) {
                        changeModule(R.id.action_global_receipt_nav_graph)
                    }
                }
                is MainCommands.NavInvoices -> {
                    if (viewmodel.currentDestination != InvoiceListFragment::class.qualifiedName) {
                        changeModule(R.id.action_global_invoices_nav_graph)
                    }
                }
                is MainCommands.NavMore -> {
                    if (viewmodel.currentDestination != SettingsMenuFragment::class.qualifiedName) {
                        changeModule(R.id.action_global_more)
                    }
                }
                is MainCommands.SetMainActionSheet -> {
                    // Expanding the FAB opens the action sheet; the content layer behind it is
                    // shrunk to 90% and faded to 60% alpha, and collapsing restores scale and
                    // alpha to 1, both with an overshoot of 1.5.
                    binding.bottomFab.setExpanded(cmd.state)

                    if(cmd.state) {
                        binding.touchInterceptorLayout.animate()?.apply {
                            scaleX(0.9f)
                            scaleY(0.9f)
                            alpha(0.6f)
                            interpolator = OvershootInterpolator(1.5f)
                            start()
                        }
                    } else {
                        binding.touchInterceptorLayout.animate()?.apply {
                            scaleX(1f)
                            scaleY(1f)
                            alpha(1f)
                            interpolator = OvershootInterpolator(1.5f)
                            start()
                        }
                    }
                }
                is MainCommands.ActionReceiptScan -> {
                    changeModule(R.id.action_global_action_receipt_nav_graph)
                }
                is MainCommands.ActionReceiptCreate -> {
                    // The receipt and contact flows take their ids from the bundle, so these keys
                    // must match the argument names those navigation graphs declare.
                    changeModule(
                        R.id.action_global_action_create_receipt_nav_graph,
                        bundleOf("receiptId" to "-1")
                    )
                }
                is MainCommands.ActionContactCreate -> {
                    changeModule(
                        R.id.action_global_action_contact_create_nav_graph,
                        bundleOf("contactId" to null)
                    )
                }
            }
        })
    }

    /**
     * Handles closing the ActionSheet upon clicking outside the FAB/ActionBar
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Watches every touch before it reaches any view, so tapping the dimmed content while the
        // action sheet is open closes the sheet instead of touching the content.
        val my = ev.y
        val mx = ev.x
        // get content layout (=main layout)
        val content: ViewGroup = findViewById(android.R.id.content)
        // Assumes the first child of the content frame is the CoordinatorLayout from
        // main_activity; the cast fails if the layout root changes.
        val cl = content.getChildAt(0) as CoordinatorLayout
        var motionTarget: View? = null

        // find the layout containing the ActionButton and compare its X/Y Coordinates
        for (i in 0 until cl.children.count()) {
            val v = cl.getChildAt(i)
            if(v.id == R.id.touch_interceptor_layout) {
                motionTarget = v
                break
            }
        }

        motionTarget?.let {
            // The vertical bound reduces to my < sheet.top; for example, with bottom 1800 and
            // sheet top 1500, the limit is 1800 - 300 = 1500, so only touches above the sheet
            // count.
            if (mx > it.left && mx < it.right
                && my > it.top && my < it.bottom - (it.bottom - binding.sheet.top)
                && viewmodel.mainActionSheetExpanded) {
                viewmodel.toggleMainActionSheet()
                // Returning false without calling super means the tap that closes the sheet is not
                // delivered to any view underneath.
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()

        /** Resets receipt-scan counter */
        if (PreferencesProvider.get<Int>(PreferenceKeys.PREF_RECEIPT_SCAN_COUNT) == Int.MIN_VALUE) {
            PreferencesProvider[PreferenceKeys.PREF_RECEIPT_SCAN_COUNT] = 0
        }

        /** Sets auto-shutter preference to true, if it is first launch of app */
        if (!PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_NOT_FIRST_LAUNCH)) {
            PreferencesProvider[PreferenceKeys.PREF_CAMERA_AUTOSHUTTER] = true
            PreferencesProvider[PreferenceKeys.PREF_NOT_FIRST_LAUNCH] = true
        }


        // Listener for navigation destination changed events
        findNavController(R.id.main_nav_host_fragment)
            .addOnDestinationChangedListener(navigationDestinationlistener)
        // Listener for keyboard display events
        findViewById<View>(R.id.container)
            .viewTreeObserver.addOnGlobalLayoutListener(viewTreeListener)

        // initialStart lives in the view model, so the token check runs once per view model, not
        // again after rotation or return from background.
        if (viewmodel.initialStart) {
            viewmodel.initialStart = false

            // perform login or kick user into a login flow
            checkToken()
        }
    }

    /**
     * Restores the navigation state saved under "NAV_STATE"; the key must match the one written in
     * onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val navState = savedInstanceState.getBundle("NAV_STATE")
        findNavController(R.id.main_nav_host_fragment).restoreState(navState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val navState = findNavController(R.id.main_nav_host_fragment).saveState()
        outState.putBundle("NAV_STATE", navState)
    }

    /**
     * Removes exactly the listeners added in onResume, so each resume/pause cycle has only one
     * registration of each.
     */
    override fun onPause() {
        super.onPause()
        findNavController(R.id.main_nav_host_fragment)
            .removeOnDestinationChangedListener(navigationDestinationlistener)

        findViewById<View>(R.id.container)
            .viewTreeObserver.removeOnGlobalLayoutListener(viewTreeListener)
    }

    /**
     * An open action sheet takes the back press first and only collapses. Otherwise the visible
     * fragment inside the nav host may handle it, and default back runs when that fragment returns
     * true or does not implement IOnBackPressed.
     */
    override fun onBackPressed() {
        // call onBackPressed of the current fragment if the fragment has implemented the
        // IOnBackPressed interface.
        if (viewmodel.mainActionSheetExpanded) {
            viewmodel.toggleMainActionSheet()
        } else {
            // get the current fragment i.e. the first child fragment of host fragment
            val topLevelNavHost = supportFragmentManager.fragments.first()
            // The current fragment is taken as the first child of the first fragment in the
            // activity's fragment manager, meaning the nav host.
            val currentFragment = topLevelNavHost?.childFragmentManager?.fragments?.first()

            // if the current fragment has implemented the IOnBackPressed interface,
            // let it handle the back press
            if (currentFragment is IOnBackPressed) {
                if (currentFragment.onBackPressed()) {
                    super.onBackPressed() // nought to handle, go with normal back pressed action
                }
            } else {
                super.onBackPressed() // go with normal back pressed action
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the unlock state held in the view model when the activity is destroyed; it is set
        // to true again only by a successful unlockBiometric.
        viewmodel.appUnlocked = false
    }

    /**
     *
     *          NAVIGATION DESTINATION CHANGE [SECTION]
     *
     */

    /**
     * React to navigation changes
     */
    private val navigationDestinationlistener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            Log.d(SevLog.SEVLOG_NAVIGATION, "Nav -> ${destination.label}")

            if (viewmodel.mainActionSheetExpanded) {
                viewmodel.toggleMainActionSheet()
            }

            // Only fragment and dialog destinations carry a class name; any other destination type
            // leaves the previous currentDestination in place.
            if (destination is DialogFragmentNavigator.Destination) {
                viewmodel.currentDestination = destination.className
            }

            if (destination is FragmentNavigator.Destination) {
                viewmodel.currentDestination = destination.className
            }

            // Check if feature is eligible at current subscription type and show a dialog
            // if not. Only destinations of the main graph are checked.
            val ncg = findNavController(R.id.main_nav_host_fragment)
            // The gate runs only while the main graph is set, so login screens are never blocked;
            // a client without a subscription type is checked as PLANA.
            if (ncg.graph.id == R.id.main_nav_graph &&
                !ModuleFeatureLock.isEligible(viewmodel.currentDestination,
                        get<SevClient>().type
                            ?: SevClient.SubscriptionType.PLANA)) {
                SevFeatureNotInSubscription.show(this, PopBackStackAction(this))
            }

            // determine current selected navigation item
            if (topLevelViewsWithMenuItems.containsKey(viewmodel.currentDestination)) {
                // postValue is used here, so the menu highlight updates on a later main-thread
                // pass, not at once.
                viewmodel.currentDestinationResourceId.postValue(
                    topLevelViewsWithMenuItems[viewmodel.currentDestination])
            } else {
                viewmodel.currentDestinationResourceId.postValue(-1)
            }

            // Destinations listed by the view model are locked to portrait; all others return to
            // the system default orientation.
            if (viewmodel.currentDestination in viewmodel.getPortraitFragments()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            if (viewmodel.currentDestination in viewmodel.getFragmentsWithOwnBottomAppBar()) {
                // Only the splash screen hides the bar at once; other fragments with their own bar
                // hide it with the delayed animation.
                val instant = viewmodel.currentDestination == SplashFragment::class.qualifiedName
                setBottomAppBarState(false, instant)
            } else {
                setBottomAppBarState(true, false)
            }
        }

    /**
     * React to view changes
     */
    private val viewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Detects the soft keyboard from the height gap between the root view and the container.
        // The state changes only when the gap crosses the 200 dp threshold in the direction
        // opposite to the stored state, so repeated layout passes do not fire twice.
        val view = findViewById<View>(R.id.container)
        val heightDiff = view.rootView.height - view.height
        val setDpToPx = dpToPx(this, 200f)
        // For example, with a 2400 px root, a 1500 px container and a 550 px threshold, the 900 px
        // gap marks the keyboard as up.
        if (heightDiff > setDpToPx &&
            viewmodel.currentKeyboardState == IOnKeyboardStateChanged.KeyboardState.DOWN
        ) {
            viewmodel.currentKeyboardState = IOnKeyboardStateChanged.KeyboardState.UP
            // The bottom bar is hidden while the keyboard is up, and the visible fragment is told
            // the new state and the container height.
            setBottomAppBarState(false, false)
            val currentFragment =
                supportFragmentManager.fragments.first()?.childFragmentManager?.fragments?.first()
            if (currentFragment is IOnKeyboardStateChanged) {
                currentFragment.keyboardStateChanged(viewmodel.currentKeyboardState, view.height)
            }
        } else if (heightDiff < setDpToPx &&
            viewmodel.currentKeyboardState == IOnKeyboardStateChanged.KeyboardState.UP
        ) {
            viewmodel.currentKeyboardState = IOnKeyboardStateChanged.KeyboardState.DOWN
            // When the keyboard goes down, the bar returns only for destinations that do not have
            // their own bottom bar.
            if (viewmodel.currentDestination in viewmodel.getFragmentsWithOwnBottomAppBar()) {
                setBottomAppBarState(false, false)
            } else {
                setBottomAppBarState(true, false)
            }

            val currentFragment =
                supportFragmentManager.fragments.first()?.childFragmentManager?.fragments?.first()
            if (currentFragment is IOnKeyboardStateChanged) {
                currentFragment.keyboardStateChanged(viewmodel.currentKeyboardState, view.height)
            }
        }
    }

    /**
     *
     *          NAVIGATION [SECTION]
     *
     */
    override fun doLogout() {
        // Logout first resets the content margin and clears session-scoped view model state, so a
        // queued shared uri or scan shortcut is not carried into the next login.
        eventManager.track(AuthEvent.LOGGED_OUT)
        (binding.touchInterceptorLayout.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin =
            0

        // Drop queued shared data and the scan shortcut state
        viewmodel.sharedDataUri = null
        viewmodel.launchedScanShortcut = false

        // Replacing the graph with the login graph drops the whole existing back stack, so back
        // cannot return to the logged-in screens.
        loginRepository.doLogout()
        // navigate to login
        findNavController(R.id.main_nav_host_fragment).setGraph(findNavController(R.id.main_nav_host_fragment).navInflater.inflate(
            R.navigation.login_nav_graph))
    }

    /**
     * Change the current navigation to the passed @newModuleAction
     */
    internal fun changeModule(newModuleAction: Int, prm: Bundle? = null) {
        // Every module switch goes through the main nav host with an optional argument bundle,
        // which is null by default.
        findNavController(R.id.main_nav_host_fragment).navigate(newModuleAction, prm)
    }

    override fun navSettingsGlobal() {
        changeModule(R.id.action_global_settings_nav_graph)
    }

    override fun navPaymentsGlobal() {
        changeModule(R.id.action_global_payments_nav_graph)
    }

    override fun navContactsGlobal() {
        changeModule(R.id.action_global_contacts_nav_graph)
    }

    /** Initialize SDK modules */
    override fun onLoginSuccess(sevClient: String, userEmail: String) {
        if (initGeniusScan()) {
            lifecycleScope.launch {
                // The app mode is read before the other remote config work and is passed to
                // loginSuccessCoroutine when it finishes.
                val mode = firebaseRepository.getAppModeFromRemoteConfig()

                /** Get crash log mode from remote config and write user id to firebase */
                when(firebaseRepository.getLogModeFromRemoteConfig()) {
                    IFirebaseRepository.LogMode.MODE_USEREMAIL -> {
                        FirebaseCrashlytics.getInstance().setUserId(userEmail)
                    }
                    else -> { // Otherwise log sevClient id
                        FirebaseCrashlytics.getInstance().setUserId(sevClient)
                    }
                }

                // The launcher alias is disabled for PLANA clients and enabled for all others;
                // DONT_KILL_APP keeps the running process alive while the component state changes.
                if (get<SevClient>().type == SevClient.SubscriptionType.PLANA) {

                    // Disable the launcher alias
                    applicationContext.packageManager
                        .setComponentEnabledSetting(
                            ComponentName(
                                packageName,
                                packageName + ".MainActivityAlias",
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                } else {
                    // Enable the launcher alias
                    applicationContext.packageManager
                        .setComponentEnabledSetting(
                            ComponentName(
                                packageName,
                                packageName + ".MainActivityAlias",
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                }

                // loginSuccessCoroutine runs on the main dispatcher, after the crash user id and
                // the alias state have been set.
                withContext(Dispatchers.Main) {
                    loginSuccessCoroutine(this@MainActivity, mode)
                }
            }
        } else {
            eventManager.track(CommonEvent.GENIUS_SCAN_INIT_FAILED)
        }
    }

    /**
     * Shows the bottom bar and FAB when state is true and hides them otherwise. The actual show or
     * hide animation is posted 50 ms later on the main looper, and instant only applies to hiding,
     * where it sets both views to GONE at once.
     */
    private fun setBottomAppBarState(state: Boolean, instant: Boolean) {
        if (state) {
            // Handle initial startup
            if(binding.bottomAppBar.visibility == View.GONE || binding.bottomFab.visibility == View.GONE) {
                binding.bottomAppBar.visibility = View.VISIBLE
                binding.bottomFab.visibility = View.VISIBLE
            }

            // Animate in after a short delay
            Handler(Looper.getMainLooper()).postDelayed ({
                binding.bottomAppBar.performShow()
                binding.bottomFab.animate().scaleY(1f).scaleX(1f).setListener(ShowFabClickableListener(this))
            }, 50)
        } else {
            // Manually reset margin
            (binding.touchInterceptorLayout.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = 0

            // Hide immediately if requested
            if(instant) {
                binding.bottomAppBar.visibility = View.GONE
                binding.bottomFab.visibility = View.GONE
            }

            // Animate out after a short delay
            Handler(Looper.getMainLooper()).postDelayed ({
                // Listeners passed to the animations change whether the FAB can be clicked when
                // the scale animation ends.
                binding.bottomFab.animate().scaleY(0f).scaleX(0f).setListener(HideFabClickableListener(this))
                binding.bottomAppBar.performHide()
            }, 50)
        }
    }

    /**
     * With a stored token accepted, the login-success path runs at once; otherwise the splash
     * image animates out to show the layout for the login flow.
     */
    private fun checkToken() {
        if(loginRepository.checkToken()) {
            onLoginSuccess("" , "")
        } else {
            switchToRealLayout();
        }
    }

    /**
     * The license is read from a string resource; any exception from initialization is tracked and
     * turned into false.
     */
    private fun initGeniusScan(): Boolean {
        try {
            GeniusScanSDK.init(applicationContext, getString(R.string.geniusscan_license))
        } catch (e: Exception) {
            eventManager.track(CommonEvent.GENIUS_SCAN_ERROR)
            return false
        }
        return true
    }

    /**
     * Scales the splash image to 2.3 times its size over 500 ms, then hands the animator to
     * SplashScaleRunnable as the end action.
     */
    internal fun switchToRealLayout() {
        val scaleUp = binding.splashInitialImageView.animate()

        scaleUp.duration = 500
        scaleUp.scaleX(2.3F)
        scaleUp.scaleY(2.3F)

        scaleUp.withEndAction(SplashScaleRunnable(scaleUp, this))

        scaleUp.start()
    }

    private fun createNotificationChannel() {
        // Since Android 8.0 we need to register our app with a "notification channel"
        // to be able to post notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.sev_notification_channel_name)
            val desc = getString(R.string.sev_notification_channel_description)
            val channel = NotificationChannel(
                Constants.Notification.CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_HIGH)
            channel.description = desc
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The dialog has no buttons and cannot be cancelled, so it stays on screen until
     * unlockBiometric dismisses it before the next attempt.
     */
    fun showAuthTryAgainLaterDialog() {
        tryAgainLaterDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.bio_auth_head)
            .setCancelable(false)
            .setMessage(R.string.bio_auth_try_again_later)
            .show()
    }

    /**
     * Does nothing unless biometric auth is enabled in the preferences. A new attempt first closes
     * any leftover "try again later" dialog, then suspends until the user finishes authenticating.
     */
    fun unlockBiometric() {
        if (PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_USE_BIOMETRIC_AUTH)) {
            lifecycleScope.launch {
                tryAgainLaterDialog?.let {
                    if (tryAgainLaterDialog!!.isShowing) {
                        tryAgainLaterDialog!!.dismiss()
                    }
                }
                val authenticated = biometricAuthRepository.authenticate(this@MainActivity)
                // Failure shows the blocking dialog again; only success sets appUnlocked in the
                // view model.
                if (!authenticated) {
                    showAuthTryAgainLaterDialog()
                } else {
                    viewmodel.appUnlocked = true
                }
            }
        }
    }
}
