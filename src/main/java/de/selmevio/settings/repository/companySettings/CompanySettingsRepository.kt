/*
 * Updates company data and uploads or fetches the company logo through one Retrofit service, which
 * is built lazily on first use and shared by all three methods. Each method catches any exception,
 * logs it with Log.e under the SevLog critical tag and returns it as RequestResult.Error. The
 * update and the upload treat a successful response with an empty body as success, while the logo
 * fetch needs a body.
 */
package de.selmevio.settings.repository.companySettings

import android.util.Log
import android.webkit.MimeTypeMap
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.file.SevFileForGet
import de.selmevio.api.domain.sevclient.SevClientForUpdate
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.sevclient.ISevClientTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

class CompanySettingsRepository : ICompanySettingsRepository {

    private val companySettings: ISevClientTransportService by lazy {
        // serializeNulls sends null properties as explicit JSON nulls instead of leaving them out,
        // and the two Date adapters cover writing and reading dates.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        // Retrofit rejects a base URL that does not end in a slash, so the trailing slash after
        // SevClient is required.
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/SevClient/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ISevClientTransportService::class.java)
    }

    override suspend fun updateCompany(
        companyId: String,
        client: SevClient
    ): RequestResult<Boolean> {
        return try {
            // The flag is set on the caller's own object before it is wrapped for sending, so the
            // caller still sees it set afterwards.
            client.mapAll = true
            val response = companySettings.updateCompanyData(
                clientSevId = companyId,
                client = SevClientForUpdate(client)
            )
            // An HTTP success returns true with an empty body and false with a body; any HTTP
            // failure (offline included, which the interceptors answer with 600) returns Error.
            if (response.isSuccessful) {
                RequestResult.Success(response.body() == null)
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CompanySettingsRepository.updateCompany [${e}]")
            RequestResult.Error(e)
        }
    }

    override suspend fun uploadCompanyLogo(
        logo: ByteArray,
        mime: String?,
        clientId: String
    ): RequestResult<Boolean> {
        return try {
            // A MIME type with no registered extension gives null here, which makes the part's
            // file name img.null.
            val extension =
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(mime)
            val imagePart = MultipartBody.Part.createFormData(
                "file",
                "img.$extension",
                logo.toRequestBody(mime?.toMediaType())
            )

            val result = companySettings.uploadCompanyLogo(imagePart, clientId)
            // Unlike updateCompany, an HTTP failure or a returned body gives Success(false) rather
            // than Error, so only exceptions produce Error here.
            if (result.isSuccessful && result.body() == null) {
                RequestResult.Success(true)
            } else {
                RequestResult.Success(false)
            }
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CompanySettingsRepository.uploadCompanyLogo [${e}]")
            RequestResult.Error(e)
        }
    }

    override suspend fun getCompanyLogo(clientId: String): RequestResult<SevFileForGet> {
        return try {
            val result = companySettings.getCompanyLogo(clientId)

            // A successful response with an empty body is still reported as ERR_NO_DATA.
            if (result.isSuccessful && result.body() != null) {
                RequestResult.Success(result.body()!!)
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CompanySettingsRepository.getCompanyLogo [${e}]")
            RequestResult.Error(e)
        }
    }

}
