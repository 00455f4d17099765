/*
 * Retrofit endpoints that list, create and update categories against the base URL or a category id
 * path. Each returns a raw Response, so callers must check success themselves.
 */
package de.selmevio.api.transport.category

import de.selmevio.api.domain.category.SevCategoryForGet
import de.selmevio.api.domain.category.base.SevCategoryPostPut
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ICategoryTransportService {

    /**
     * Paged by offset and limit, 100 per page by default; objectType has no default and must
     * always be given.
     */
    @GET(".")
    suspend fun getCategories(@Query("offset") offset: Int = 0,
                              @Query("limit") limit: Int = 100,
                              @Query("objectType") objectType: String): Response<SevCategoryForGet>

    @POST(".")
    suspend fun createCategory(@Body category: SevCategoryPostPut): Response<Any>

    @PUT("{categoryId}")
    suspend fun updateCategory(@Path("categoryId") categoryId: String,
                               @Body category: SevCategoryPostPut): Response<Any>
}
