package de.selmevio.api.transport.slack

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IFeedbackTransportService {

    /**
     * "." posts to the hook URL itself; the hook answers with plain text.
     */
    @POST(".")
    suspend fun sendFeedback(@Body feedback: SlackHookFeedback): Response<String>

    data class SlackHookFeedback(val attachments: MutableList<Attachment>) {
        data class Attachment(
            val fallback: String,
            val color: String,
            val pretext: String,
            val title: String,
            val text: String,
            val footer: String
        )
    }
}
