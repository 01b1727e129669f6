/*
 * Plain result of the user id request, with no JSON mapping.
 */
package com.example.data.authorization.response

data class GetUserIdResponse(
    val isSuccessful: Boolean,
    val userId: String?
)
