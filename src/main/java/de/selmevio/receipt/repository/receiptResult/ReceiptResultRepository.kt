/*
 * Turns receipt images or a PDF into a saved draft voucher through a chain of remote calls. Images
 * go to the Document service to become a PDF, and that PDF's Base64 content is decoded and
 * uploaded as a temporary file to the Voucher service. The service then extracts voucher data and
 * positions from that file, and saveVoucher posts a draft built from them. Each stage returns a
 * RequestResult, and the next stage runs only on Success, so a failure anywhere ends the chain
 * with false or null. The two Retrofit services are built lazily once and shared by all calls.
 */
package de.selmevio.receipt.repository.receiptResult

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.google.gson.GsonBuilder

import de.selmevio.api.domain.document.SevImageToPdfResult
import de.selmevio.api.domain.receipt.SevUploadTempFileResult
import de.selmevio.api.domain.receipt.SevVoucherForSave
import de.selmevio.api.domain.receipt.SevVoucherFromDisdar
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.taxset.base.SevTaxSet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.document.IDocumentTransportService
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.core.events.EventManager
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.CommonEvent
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.io.ByteArrayOutputStream
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ReceiptResultRepository : IReceiptResultRepository {
    private val eventManager: IEventManager = EventManager.instance

    /**
     * Built on first access and reused afterwards. serializeNulls makes null fields go out as JSON
     * null instead of being dropped, which matters for the many null arguments in saveVoucher. The
     * base URL ends in a slash because Retrofit requires this for its relative endpoint paths.
     */
    private val receipt: IReceiptTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Voucher/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        val client = Retrofit.Builder()
            .baseUrl(url)
            .client(
                OkHttpClientBuilder.get(
                    true,
                    false
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IReceiptTransportService::class.java)
        client
    }

    /**
     * Configured the same way as the voucher service and differs only in its path and interface.
     * It is used only for the image-to-PDF conversion.
     */
    private val document: IDocumentTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Document/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        val client = Retrofit.Builder()
            .baseUrl(url)
            .client(
                OkHttpClientBuilder.get(
                    true,
                    false
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IDocumentTransportService::class.java)
        client
    }

    /**
     * Resolved through Koin on first use and read only in saveVoucher to choose the tax type.
     */
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    /**
     * Tracks an event before each stage, so the last event recorded shows how far a failed upload
     * got. RECEIPT_UPLOAD_OK is tracked once extraction succeeds, before saveVoucher runs. Every
     * failure returns false, whatever the stage.
     */
    override suspend fun uploadReceipt(imgData: List<Bitmap>, receiptType: String): Boolean {
        eventManager.track(CommonEvent.RECEIPT_CONVERT_TO_PDF)
        val result = this.convertImagesToPdf(imgData)

        if (result is RequestResult.Success) {
            eventManager.track(CommonEvent.RECEIPT_UPLOADED_TMP)
            val uploadResult = this.uploadTempFile(receiptPdf = result.data)

            if (uploadResult is RequestResult.Success) {
                eventManager.track(CommonEvent.RECEIPT_DISDAR_RUN)
                val disdarResult = this.createFromPdf(file = uploadResult.data)

                if (disdarResult is RequestResult.Success) {
                    eventManager.track(CommonEvent.RECEIPT_UPLOAD_OK)
                    // The filename comes from the temp-upload response, not from the conversion
                    // result, because the saved voucher refers to the file stored on the server.
                    return this.saveVoucher(
                        uploadResult.data.objects.filename,
                        receiptType,
                        disdarResult.data
                    )
                }
            }
        }
        return false
    }

    /**
     * Skips image conversion by wrapping the raw bytes in the conversion result type, which lets
     * uploadTempFile be reused. That method decodes the Base64 content straight back to these
     * bytes. No events are tracked on this path. The filename embeds Date().toString().
     */
    override suspend fun uploadReceiptFromPdf(pdf: ByteArray, receiptType: String): Boolean {
        val result = this.uploadTempFile(
            SevImageToPdfResult(
                SevImageToPdfResult.SevImageToPdfResultObject(
                    "receipt_${Date()}.pdf",
                    "application/pdf",
                    true,
                    Base64.encodeToString(pdf, Base64.DEFAULT)
                )
            )
        )

        if (result is RequestResult.Success) {
            val disdarResult = this.createFromPdf(file = result.data)

            if (disdarResult is RequestResult.Success) {
                return this.saveVoucher(
                    result.data.objects.filename,
                    receiptType,
                    disdarResult.data
                )
            }
        }

        return false
    }

    /**
     * Runs the same three stages as uploadReceipt but does not save. It returns the extracted
     * voucher with creditDebit overwritten by receiptType, its positions, and the uploaded
     * filename, so a caller can edit them and save later. It returns null on any failure.
     */
    override suspend fun runDisdar(
        imgData: List<Bitmap>,
        receiptType: String
    ): Triple<SevVoucher, List<SevVoucher.SevVoucherPos>, String>? {
        val result = this.convertImagesToPdf(imgData)
        if (result is RequestResult.Success) {
            val uploadResult = this.uploadTempFile(receiptPdf = result.data)

            if (uploadResult is RequestResult.Success) {
                val disdarResult = this.createFromPdf(file = uploadResult.data)

                if (disdarResult is RequestResult.Success) {
                    val voucher = disdarResult.data.objects.voucher
                    voucher.creditDebit = receiptType

                    return Triple(
                        voucher,
                        disdarResult.data.objects.positions,
                        uploadResult.data.objects.filename
                    )
                }
            }
        }
        return null
    }

    @VisibleForTesting
    internal suspend fun convertImagesToPdf(imgData: List<Bitmap>): RequestResult<SevImageToPdfResult> {
        // Each bitmap is compressed to JPEG at quality 100 in memory. Keys are unique per index
        // (0.jpg, 1.jpg, …), so no image overwrites another and file names follow list order.
        try {
            val mapImages = mutableMapOf<String, RequestBody>()

            imgData.forEachIndexed { index, bitmap ->
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

                val mediaType = "image/jpeg".toMediaType()
                val requestBody = stream.toByteArray().toRequestBody(mediaType)

                // The part name also carries the filename of the multipart entry
                mapImages["image[]\"; filename=\"$index.jpg\""] = requestBody
            }

            val call = document.convertImagesToPdf(mapImages)

            // Success needs both a 2xx response and a non-null body. Anything else becomes
            // ERR_NO_DATA, and the HTTP status is not passed on.
            if (call.isSuccessful && call.body() != null) {
                return RequestResult.Success(call.body()!!)
            }
            return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptResultRepository.convertImagesToPdf [$e]")
            return RequestResult.Error(e)
        }
    }

    @VisibleForTesting
    internal suspend fun uploadTempFile(receiptPdf: SevImageToPdfResult): RequestResult<SevUploadTempFileResult> {
        try {
            val mediaType = "application/pdf".toMediaType()
            // The conversion service returns the PDF as Base64 text, which is decoded back to
            // bytes here. Malformed Base64 throws IllegalArgumentException, which the catch below
            // turns into Error.
            val requestBody =
                Base64.decode(receiptPdf.objects.content, Base64.DEFAULT).toRequestBody(mediaType)

            // Uses the same key-quoting as convertImagesToPdf, so the multipart file name is the
            // filename taken from the conversion result.
            val mapFile = mapOf("file\"; filename=\"${receiptPdf.objects.filename}\"" to requestBody)

            val call = receipt.uploadTempFile(mapFile)

            if (call.isSuccessful && call.body() != null) {
                return RequestResult.Success(call.body()!!)
            }
            return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptResultRepository.uploadTempFile [$e]")
            return RequestResult.Error(e)
        }
    }

    @VisibleForTesting
    internal suspend fun createFromPdf(file: SevUploadTempFileResult): RequestResult<SevVoucherFromDisdar> {
        try {
            // Sends only the name and MIME type that the upload returned, so the file must already
            // have been uploaded by uploadTempFile in the same chain.
            val params = mapOf(
                "fileName" to file.objects.filename,
                "mimeType" to file.objects.mimeType
            )

            val call = receipt.createFromPdf(params)

            if (call.isSuccessful && call.body() != null) {
                return RequestResult.Success(call.body()!!)
            }
            return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptResultRepository.uploadTempFile [$e]")
            return RequestResult.Error(e)
        }
    }

    @VisibleForTesting
    internal suspend fun saveVoucher(
        filename: String,
        creditDebit: String,
        disdar: SevVoucherFromDisdar
    ): Boolean {
        // The tax type is small settlement only when the client's smallSettlement is exactly "1".
        // Any other value, including null, gives the default. Missing description, VAT number and
        // supplier name become empty strings, and missing voucher or delivery dates fall back to
        // the current time. sumGross fills two consecutive arguments.
        val sevVoucher = SevVoucher(
            creditDebit,
            "VOU",
            "mobile",
            SevVoucher.STATUS_DRAFT,
            null,
            if (sevClient.smallSettlement == "1") SevTaxSet.TAXTYPE_SMALL_SETTLEMENT else SevTaxSet.TAXTYPE_DEFAULT,
            disdar.objects.voucher.description ?: "",
            disdar.objects.voucher.sumNet,
            disdar.objects.voucher.sumTax,
            disdar.objects.voucher.sumGross,
            disdar.objects.voucher.sumGross,
            disdar.objects.voucher.vatNumber ?: "",
            disdar.objects.voucher.voucherDate ?: Date(),
            disdar.objects.voucher.deliveryDate ?: Date(),
            disdar.objects.voucher.supplierName ?: "",
            disdar.objects.voucher.supplierName,
            null,
            null,
            null,
            0.0,
            null
        )

        // Clears sevId and sets mapAll on every extracted position. map returns the same objects,
        // so the positions inside disdar are changed as well.
        val sevVoucherPos = disdar.objects.positions.map { p: SevVoucher.SevVoucherPos ->
            p.sevId = null
            p.mapAll = true
            return@map p
        }

        val voucherForSave = SevVoucherForSave(
            sevVoucher,
            filename,
            sevVoucherPos.toMutableList(),
            null,
            null,
            false,
            false
        )

        // Returns true only for a 2xx response with a body. An exception is logged and returns
        // false, so the caller cannot tell a network error from a rejected save.
        return try {
            val call = receipt.saveVoucherJson(voucherForSave)
            call.isSuccessful && call.body() != null
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptResultRepository.uploadTempFile [$e]")
            false
        }
    }
}
