/*
 * Maps GetUserIdResponse to its domain result field by field, with nothing changed.
 */
@file:JvmName("GetUserIdResponseKt")

package com.example.data.authorization.response

import com.example.domain.GetUserIdResult

fun GetUserIdResponse.toDomain() = GetUserIdResult(
    isSuccessful = isSuccessful,
    userId = userId
)
