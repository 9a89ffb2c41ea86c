package com.tech.bazaar.talnevik.business.model.dto

import com.tech.bazaar.talnevik.room.entity.Business

/**
 * The request form of a stored business, the inverse of how a fetched [BusinessDTO] is stored:
 * the server id is the external id, the USNs are kept as strings.
 */
fun Business.toBusinessDTO(): BusinessDTO = BusinessDTO(
    id = externalId ?: id,
    businessName = title,
    businessType = businessKey,
    businessTypeValue = businessName,
    otherBusinessType = otherBusinessName,
    status = status,
    khataUsn = khataState?.toLongOrNull(),
    cashbookUsn = cashbookState?.toLongOrNull(),
    businessUsn = state?.toLongOrNull() ?: 0L,
    lastUpdatedAt = lastUpdated.time,
    khataCustomerUSN = khataCustomerUsn?.toLongOrNull(),
    khataTransactionUSN = khataTransactionUsn?.toLongOrNull(),
)
