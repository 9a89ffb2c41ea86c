/*
 * Rebuilds the stored balances and credit limits of one user's khatas and of each khata's
 * customers from values held in the local data source, then writes them back and marks the session
 * as migrated. migrateUserData is a suspend function, so it must be called from a coroutine.
 * Customers are saved once per khata inside the loop, and all khatas are saved together at the
 * end.
 */
package com.tech.bazaar.easykhata.room.migration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import app.prefs.SetMigrated
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import migration.MigrationRepository
import preferences.editAndApply

class MigrationViewModel(
    application: Application,
    private val migrationRepository: MigrationRepository,
    private val khataUserRepository: KhataSessionManager
) : AndroidViewModel(application) {

    val migrationRunning = SingleEventLiveData<Boolean>(null)

    // Reloads balances and credit limits of every khata of the user and of its customers,
    // marks them as not synced and saves them.
    suspend fun migrateUserData(userId: String) {
        val khatasToUpdate = mutableListOf<Khata>()
        migrationRepository.khataRepository.getKhatasForUser(userId).forEach { khata ->
            val khataCustomers = mutableListOf<KhataCustomer>()

            migrationRepository.localDataSource.customersOfKhata(khata.id).forEach { khataCustomer ->
                val customerBalance = migrationRepository.localDataSource.customerBalance(khataCustomer.id)
                val creditLimit = migrationRepository.localDataSource.customerCreditLimit(khataCustomer.id)

                // A missing balance or limit (null) is stored as 0.0 rather than skipped, so every
                // customer is written back.
                khataCustomer.balance = customerBalance ?: 0.0
                khataCustomer.creditLimit = creditLimit ?: 0.0
                khataCustomer.syncStatus = false
                khataCustomers.add(khataCustomer)
            }

            // Saved per khata, before that khata's own totals are read.
            migrationRepository.localDataSource.saveCustomers(khataCustomers)

            val khataLevelBalance = migrationRepository.localDataSource.khataBalance(khata.id)
            val khataLevelLimit = migrationRepository.localDataSource.khataCreditLimit(khata.id)

            khata.balance = khataLevelBalance ?: 0.0
            khata.creditLimit = khataLevelLimit ?: 0.0
            khata.syncStatus = false

            khatasToUpdate.add(khata)
        }
        // One batch write after the loop; if any earlier call throws, no khata is saved here.
        migrationRepository.khataRepository.saveKhatas(khatasToUpdate)
        // Both migrated flags are set only after all saves return, so a failed run leaves them
        // unset.
        khataUserRepository.isMigrated = true
        khataUserRepository.oneTimePreferences.editAndApply(SetMigrated())
    }
}
