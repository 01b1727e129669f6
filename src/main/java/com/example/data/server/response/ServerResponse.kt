/*
 * Holds one server entry as Gson decodes it and converts it into a ServerEntity for storage. Every
 * field stays a string, including port, ping and available. The conversion copies each field
 * across and adds currentIp and isSelected.
 */
package com.example.data.server.response

import com.example.data.server.local.ServerEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The short JSON keys CC and CN land in countryCode and countryName. Because the class is
 * Serializable, any field type added later must also be serializable.
 */
data class ServerResponse(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("ip")
    val ip: String,
    @Expose
    @SerializedName("ips")
    val ips: List<String>,
    @Expose
    @SerializedName("port")
    val port: String,
    @Expose
    @SerializedName("CC")
    val countryCode: String,
    @Expose
    @SerializedName("CN")
    val countryName: String,
    @Expose
    @SerializedName("city")
    val city: String,
    @Expose
    @SerializedName("domain")
    val domain: String,
    @Expose
    @SerializedName("ping")
    val ping: String,
    @Expose
    @SerializedName("available")
    val available: String,
    @Expose
    @SerializedName("id_remote")
    val id_remote: String
) : Serializable {

    /**
     * The current IP starts as the server's own ip; isSelected always starts false, so a fresh
     * mapping carries no selection.
     */
    fun toServerEntity(): ServerEntity {
        return ServerEntity(
            id = id,
            ip = ip,
            currentIp = ip,
            ips = ips,
            port = port,
            countryCode = countryCode,
            countryName = countryName,
            city = city,
            domain = domain,
            ping = ping,
            available = available,
            id_remote = id_remote,
            isSelected = false
        )
    }
}
