/*
 * Wraps the voucher and feed HTTP endpoints in suspend calls that never throw to the caller. Two
 * Retrofit services are built lazily on first use; each method calls one of them and turns the
 * response into a result value. A response counts as usable only when it is successful and has a
 * non-null body. Otherwise the method reports ERR_NO_DATA. Any exception thrown during the call or
 * the unwrapping is logged under the critical tag and returned as an error, or as false for
 * markAsOpen.
 */
package de.selmevio.receipt.repository.receiptDetail

import android.util.Log

import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.receipt.SevVoucherDocumentImage
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.feed.IFeedTransportService
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import com.google.gson.GsonBuilder

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Has no constructor arguments, so both services share the same OkHttp client settings and Gson
 * setup, differing only in the path appended to the base URL.
 */
class ReceiptDetailRepository: IReceiptDetailRepository{


  /** RETROFIT INTERFACE define: */
  private val receiptService: IReceiptTransportService by lazy {

      // Built once, on the first access from any of the voucher methods; the trailing slash on
      // "/Voucher/" keeps relative endpoint paths resolving under that segment.
      Retrofit.Builder()
          .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Voucher/")
          .client(OkHttpClientBuilder.get(true, false))
          .addConverterFactory(
              GsonConverterFactory.create(
                  GsonBuilder()
                  .serializeNulls()
                  .registerTypeAdapter(Date::class.java, DateSerializer())
                  .registerTypeAdapter(Date::class.java, DateDeserializer())
                  .setPrettyPrinting()
                  .create()
              )
          ).build().create(IReceiptTransportService::class.java)
      }

    /**
     * Only loadReceiptFeed touches this, so the feed client is never created when just voucher
     * data is loaded.
     */
    private val feedService: IFeedTransportService by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Feed/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(Date::class.java, DateSerializer())
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .setPrettyPrinting()
                    .create()
                )
            ).build().create(IFeedTransportService::class.java)
    }


    /**
     * The voucher endpoint returns a wrapper whose objects list holds the voucher, and only its
     * first entry is used.
     */
    override suspend fun loadReceipt(receiptId: String): RequestResult<SevVoucher> {

        return try{
            receiptService.getVoucher(receiptId).let {
                if(it.isSuccessful && it.body() != null){
                    // If objects is empty, first() throws NoSuchElementException, which the catch
                    // below turns into an Error carrying that exception instead of ERR_NO_DATA.
                    RequestResult.Success(it.body()!!.objects.first())
                } else {
                    // handle the error!
                    RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
                }
            }
        }catch (e: Exception){
            // handle the exception
            e.run {
                // $this is the caught exception, so the log line includes its class and message.
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.loadReceipt [$this]")
                RequestResult.Error(this)
            }
        }
    }

    /**
     * The whole body is the image object, passed on without unwrapping an objects list.
     */
    override suspend fun loadReceiptDocument(receiptId: String): RequestResult<SevVoucherDocumentImage> {
        return try{
            receiptService.getDocumentImage(receiptId).let {
                if(it.isSuccessful && it.body() != null){
                    RequestResult.Success(it.body()!!)
                }else
                {
                    // handle the error!
                    RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
                }
            }
        }catch (e: Exception){
            // handle the exception
            e.run {
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.loadReceiptDocument [$this]")
                RequestResult.Error(this)
            }
        }
    }

    /**
     * An empty objects list still yields Success with an empty list, unlike loadReceipt.
     */
    override suspend fun loadReceiptPositions(receiptId: String): RequestResult<List<SevVoucher.SevVoucherPos>> {
        return  try{
            receiptService.getVoucherPositions(receiptId).let {
                if(it.isSuccessful && it.body() != null){
                    // toMutableList builds a new list, so later changes by the caller do not touch
                    // the parsed response.
                    RequestResult.Success(it.body()!!.objects.toMutableList())
                }else
                {
                    // handle the error!
                    RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
                }

            }
        }catch (e: Exception){
            // handle the exception
            e.run {
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.loadReceiptPositions [$this]")
                RequestResult.Error(this)
            }
        }

    }

    /**
     * Uses the feed service rather than the voucher service, but applies the same success,
     * null-body and exception rules.
     */
    override suspend fun loadReceiptFeed(receiptId: String): RequestResult<MutableList<SevFeed.Voucher>> {
        try {
            return feedService.getVoucherFeed(receiptId).let {
                if(it.isSuccessful && it.body() != null){

                    RequestResult.Success(it.body()!!.objects.toMutableList())
                }else
                {
                    // handle the error!
                    RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
                }
            }
        }catch (e: Exception){
            // handle the exception
            return e.run {
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.loadReceiptFeed [$this]")
                RequestResult.Error(this)
            }
        }
    }

    /**
     * Reduces the outcome to a flag, so callers cannot tell an HTTP failure from a thrown
     * exception.
     */
    override suspend fun markAsOpen(receiptId: String): Boolean {
        try {
            return receiptService.markAsOpen(receiptId).let {
                // True only when both checks hold; a successful response with an empty body gives
                // false.
                it.isSuccessful && it.body() != null
            }
        }catch (e: Exception){
            // handle the exception
            e.run {
                // The exception is logged and then false is returned from inside run, ending the
                // function.
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.loadReceiptFeed [$this]")
                return false
            }
        }

    }


    /**
     * Passes the status string through unchanged to the changeStatus endpoint.
     */
    override suspend fun resetStatus(receiptId: String, status: String): RequestResult<Boolean> {
        try {
            return receiptService.changeStatus(receiptId, status).let {
                if(it.isSuccessful && it.body() != null){
                    // The body's contents are not inspected; any non-null body on a successful
                    // response counts as success.
                    RequestResult.Success(true)
                }else
                {
                    // handle the error!
                    RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
                }
            }
        }catch (e: Exception){
            // handle the exception
            return e.run {
                Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptDetailRepository.resetStatus [$this]")
                RequestResult.Error(this)
            }
        }
    }

}
