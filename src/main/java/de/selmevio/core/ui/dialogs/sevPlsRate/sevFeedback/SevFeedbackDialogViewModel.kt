/*
 * Holds the feedback text and sends it as a webhook message, reporting progress through the button
 * state and the outcome through command. sendFeedback runs on the IO dispatcher, so every LiveData
 * update uses postValue. It sets LOADING, builds one attachment from the text, user and device
 * details, and returns to DEFAULT whether the call succeeds, fails or throws an ordinary
 * exception. Only a successful response posts FeedbackHasBeenSent; dismissDialog posts
 * DismissDialog for a close without sending.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.slack.IFeedbackTransportService
import de.selmevio.api.transport.slack.IFeedbackTransportService.SlackHookFeedback
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevButton
import de.selmevio.global.prefs.PreferenceKeys
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Date

class SevFeedbackDialogViewModel(private val user: SevUser) : ViewModel() {

    /**
     * Starts as an empty string; the fragment's send button stays off while this is null or empty.
     */
    var feedback : MutableLiveData<String?> = MutableLiveData("")

    /**
     * Lazy, so Gson and Retrofit are built on the first send only. The base URL comes from the
     * sev.feedback.url system property, falling back to a built-in hook address. The scalars
     * converter is added first, so it is consulted before Gson.
     */
    private val _feedback : IFeedbackTransportService by lazy {
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(System.getProperty("sev.feedback.url", "https://hooks.slack.com/services/YOUR_TEAM_ID/YOUR_HOOK_ID/"))
            .client(OkHttpClientBuilder.get(false))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IFeedbackTransportService::class.java)
    }

    val _feedbackButtonState : MutableLiveData<SevButton.State> = MutableLiveData(SevButton.State.DEFAULT)
    val feedbackButtonState : LiveData<SevButton.State> get() = _feedbackButtonState

    val command = SingleLiveEvent<SevFeedbackCommands>()

    fun sendFeedback(): Job = viewModelScope.launch(Dispatchers.IO) {
        _feedbackButtonState.postValue(SevButton.State.LOADING)

        try {
            // Both casts throw if the preferences hold no value of that type, which lands in the
            // generic catch and sends nothing.
            val appVersion = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_APP_VERSION, String::class) as String
            val appBuild = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_APP_BUILD, Int::class) as Int
            // The attachment carries the text twice, a color, a line with the user's full name
            // between asterisks, a title, and a footer built from Build.MODEL, SDK level, app
            // version and build. For API 33, version 2.1 and build 40 the footer ends "[API33,
            // V2.1, B40]  <email>". A null text is sent as an empty string.
            val response = _feedback.sendFeedback(
                SlackHookFeedback(
                    mutableListOf(
                        SlackHookFeedback.Attachment(
                            feedback.value ?: "",
                            "#A4C639",
                            "*" + user.fullname + "* hat folgendes Feedback hinterlassen",
                            "Feedback (Android)",
                            feedback.value ?: "",
                            "Gesendet von Android - Ger\u00e4t " + Build.MODEL + " [API" + Build.VERSION.SDK_INT + ", V" + appVersion + ", B" + appBuild +
                                    "]  <" + user.email + ">"
                        )
                    )
                )
            )
            // Reset before the success check, so both outcomes leave the button usable for another
            // try.
            _feedbackButtonState.postValue(SevButton.State.DEFAULT)
            // A hook that answers with an error (offline included: the interceptors answer 600)
            // has not taken the feedback, so the sheet stays open.
            if (!response.isSuccessful) return@launch

            // The fragment answers this by storing the reviewed flag and dismissing.
            command.postValue(SevFeedbackCommands.FeedbackHasBeenSent())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _feedbackButtonState.postValue(SevButton.State.DEFAULT)
        }
    }

    /**
     * Closes the sheet through the fragment without touching the reviewed preference.
     */
    fun dismissDialog() {
        command.postValue(SevFeedbackCommands.DismissDialog())
    }
}
