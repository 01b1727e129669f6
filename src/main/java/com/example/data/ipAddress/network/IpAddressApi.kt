/*
 * Declares Retrofit endpoints relative to the configured base URL; each returns a Call that the
 * caller must execute to send the request.
 */
package com.example.data.ipAddress.network

import com.example.data.ipAddress.response.GetCurrentIpAddressResponse
import com.example.data.ipAddress.response.GetRealIpAddressResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IpAddressApi {
    /**
     * ip.php serves both changing and reading the IP, told apart by the mode and type query
     * values.
     */
    @GET("ip.php")
    fun changeIp(
        @Query("mode") mode: String,
        @Query("type") type: String,
        @Query("ip") ip: String
    ): Call<ResponseBody>

    @GET("ip.php")
    fun getCurrentIpAddress(
        @Query("mode") mode: String,
        @Query("type") type: String
    ): Call<GetCurrentIpAddressResponse>

    @GET("geo2.php")
    fun getRealIp(): Call<GetRealIpAddressResponse>

    /**
     * The uid parameter receives the app package name.
     */
    @GET("ping.php")
    fun ping(
        @Query("id_server") serverId: String,
        @Query("type") type: String,
        @Query("uid") appPackage: String,
        @Query("os") os: String,
    ):Call<ResponseBody>
}
