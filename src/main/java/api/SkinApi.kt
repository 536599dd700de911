/*
 * Retrofit turns each suspend function into a GET to the relative path api, with its arguments as
 * query parameters, and decodes the body as a list of SkinEntity. For example, fetchTopLikes("a",
 * "c", 2) requests api?action=a&client=c&page=2.
 */
package api

import app.model.SkinEntity
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit API of the skins server: each call names its server action and the client. */
interface SkinApi {

    @GET("api")
    suspend fun fetchTopLikes(
        @Query("action") serverAction: String,
        @Query("client") clientName: String,
        @Query("page") page: Int
    ): List<SkinEntity>

    @GET("api")
    suspend fun fetchTopSkinsByDay(
        @Query("action") serverAction: String,
        @Query("client") clientName: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<SkinEntity>

    @GET("api")
    suspend fun fetchSkinsChunk(
        @Query("action") serverAction: String,
        @Query("client") clientName: String,
        @Query("ids") skinIds: String
    ): List<SkinEntity>
}
