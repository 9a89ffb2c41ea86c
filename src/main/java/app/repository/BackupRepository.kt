package app.repository

import app.network.DocumentApi

/**
 * Where database backups go: the document service's upload endpoint.
 */
class BackupRepository(val api: DocumentApi)
