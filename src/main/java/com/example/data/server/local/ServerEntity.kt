package com.example.data.server.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.domain.Server

// Represents a server in the database
@Entity(tableName = "server_table")
data class ServerEntity(
    @PrimaryKey val id: String,
    val ip: String,
    var currentIp: String,
    val ips: List<String>,
    val port: String,
    val countryCode: String,
    val countryName: String,
    val city: String,
    val domain: String,
    val ping: String,
    val available: String,
    val id_remote: String,
    var isSelected:Boolean
) {
    // Convert to domain model
    fun toDomain() = Server(id, ip, currentIp, ips, port, countryCode, countryName, city, domain, ping, available,id_remote)

    /**
     * fromDomain yields an unselected row, so inserting its result with REPLACE clears any
     * selection that row had.
     */
    companion object {
        // Convert from domain model
        fun fromDomain(server: Server) = ServerEntity(
            server.id,
            server.ip,
            server.currentIp,
            server.ips,
            server.port,
            server.countryCode,
            server.countryName,
            server.city,
            server.domain,
            server.ping,
            server.available,
            server.id_remote,
            false
        )
    }
}
