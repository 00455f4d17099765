/*
 * Declares the multipart upload calls for documents. One call sends a map of image parts and
 * receives a conversion result. Two calls upload a single file part tied to an object, named by
 * its object name and id, either into a caller-given folder or with the folder query fixed in the
 * path.
 */
package de.selmevio.api.transport.document

import de.selmevio.api.domain.document.SevImageToPdfResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface IDocumentTransportService {

    @Multipart
    @POST("Factory/convertImagesToPdf")
    suspend fun convertImagesToPdf(@PartMap imgs: Map<String, @JvmSuppressWildcards RequestBody>): Response<SevImageToPdfResult>

    @Multipart
    @POST("Factory/fileUpload")
    suspend fun uploadFile(
            @Query("object[objectName]") objectName: String,
            @Query("object[id]") objectId: String,
            @Query("folder") folder: String,
            @Part file: MultipartBody.Part): Response<Any>

    /**
     * This matches uploadFile, but the folder query is part of the relative path, so callers pass
     * no folder argument.
     */
    @Multipart
    @POST("Factory/fileUpload?folder=null")
    suspend fun uploadFileRootDir(
            @Query("object[objectName]") objectName: String,
            @Query("object[id]") objectId: String,
            @Part file: MultipartBody.Part): Response<Any>

}
