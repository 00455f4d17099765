/*
 * Loads, creates and updates categories through one lazily built Retrofit service rooted at the
 * Category path. Each method turns the response into a RequestResult: success needs both a
 * successful status and a non-null body, anything else becomes an Error carrying ERR_NO_DATA, and
 * thrown exceptions are logged and returned as Error.
 */
package de.selmevio.settings.repository.categories

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.category.base.SevCategoryPostPut
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.category.ICategoryTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CategoryRepository(val sevClient: SevClient): ICategoryRepository {

    /**
     * Built on first call, with a Gson that writes nulls explicitly and uses the project's Date
     * adapters.
     */
    private val categorySettings: ICategoryTransportService by lazy {
        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Category/")
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ICategoryTransportService::class.java)
    }

    override suspend fun getCategories(categoryType: String): RequestResult<List<SevCategory>> {
        return try {
            val response = categorySettings.getCategories(objectType = categoryType)
            return if (response.isSuccessful && response.body() != null){
                val data = response.body()!!
                // Categories without a client come first
                RequestResult.Success(data.objects.sortedBy { it.sevClient != null })
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        }catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CategoryRepository.getCategories [$ex]")
            RequestResult.Error(ex)
        }
    }

    override suspend fun createCategory(
        name: String,
        categoryType: String
    ): RequestResult<Boolean> {
        return try {
            // The one name fills both name and description, and categoryType is sent as both
            // objectName and type.
            val response = categorySettings.createCategory(category = SevCategoryPostPut(
                    name = name,
                    description = name,
                    objectName = categoryType,
                    type = categoryType
            ))
            // Only success is reported; the body's content is not passed on to the caller.
            return if (response.isSuccessful && response.body() != null){
                RequestResult.Success(true)
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        }catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CategoryRepository.createCategory [$ex]")
            RequestResult.Error(ex)
        }
    }

    override suspend fun updateCategory(category: SevCategory): RequestResult<Boolean> {
        return try {
            // A null sevId or a category that is not a SevCategoryPostPut throws here, and either
            // case ends in the catch as an Error without a request being sent.
            val response = categorySettings.updateCategory(categoryId = category.sevId!!, category = category as SevCategoryPostPut)
            return if (response.isSuccessful && response.body() != null){
                RequestResult.Success(true)
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        }catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CategoryRepository.updateCategory [$ex]")
            RequestResult.Error(ex)
        }
    }

}
