/*
 * Moshi-serialized body carrying a single reason string for an account-deletion request.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    val reason: String
)
