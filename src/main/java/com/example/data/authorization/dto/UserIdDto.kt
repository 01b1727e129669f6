/*
 * Reply shape holding a status and a user id, both marked @Expose for Gson.
 */
package com.example.data.authorization.dto

import com.google.gson.annotations.Expose

data class UserIdDto(
    @Expose val status: String,
    @Expose val user_id: String,
)
