/*
 * Builds the SharedPreferences files the app uses: two plain private files and one encrypted file.
 * On API 23 and later, the encrypted file is backed by a master AES key in the Android Keystore.
 * That key is checked against the expected spec and created only if absent, before
 * EncryptedSharedPreferences opens the file. Older devices get an unencrypted private file of the
 * same name. The editAndApply extension is the shared write path: callers pass an action that sets
 * values, and it saves them.
 */
package preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyProperties
import app.platform.CollectionUtils
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object PreferenceFactory {
    fun getUserPreferences(application: Application): SharedPreferences {
        return application.applicationContext.getSharedPreferences("User", Context.MODE_PRIVATE)
    }

    fun getLanvonoPreferences(application: Application): SharedPreferences {
        return application.applicationContext.getSharedPreferences("Lanvono", Context.MODE_PRIVATE)
    }

    fun createEncryptedPreferences(application: Application, sharedPreferenceManager: CollectionUtils): SharedPreferences {
        val preferences: SharedPreferences

        // EncryptedSharedPreferences and Keystore-backed AES key generation both need API 23,
        // hence this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val spec = MasterKeys.AES256_GCM_SPEC

            // the master key must be a 256-bit AES/GCM/NoPadding key for encrypt and decrypt
            if (spec.keySize != 256) {
                throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
            }
            if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
                throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
            }
            // 3 is the two purpose flags combined, encrypt (1) and decrypt (2).
            if (spec.purposes != 3) {
                throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes)
            }
            if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
                throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings))
            }
            // A key bound to user authentication must stay usable for at least one second after
            // the user authenticates.
            if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
                throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
            }

            val keystoreAlias = spec.keystoreAlias
            KeyStore.getInstance("AndroidKeyStore")
                .run {
                    // The Keystore must be loaded before it can be queried; the Android Keystore
                    // takes no input stream, hence null.
                    load(null)
                    // An existing key is reused, since a newly generated key would leave data
                    // encrypted under the old one unreadable.
                    if (!containsAlias(keystoreAlias)) {
                        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                            init(spec)
                            generateKey()
                        }
                    }
                }

            val masterKeyAlias = spec.keystoreAlias
            val keysetFilename = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
            val prefFileName = "Encrypted"
            val prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
            val prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

            // The keysets for keys and values are created (or loaded) under the names above,
            // each protected by the master key.
            preferences = EncryptedSharedPreferences.create(
                prefFileName,
                masterKeyAlias,
                application,
                prefKeyEncryptionScheme,
                prefValueEncryptionScheme
            )
        } else {
            // This uses the same file name as the encrypted branch, but values are stored in plain
            // form.
            preferences = application.getSharedPreferences("Encrypted", Context.MODE_PRIVATE)
        }

        return preferences
    }

    /** Edits the preferences through the given action and stores the change (editAndApply). */
    fun editAndApply(preferences: SharedPreferences, action: (SharedPreferences.Editor) -> Unit) = preferences.editAndApply(action)
}

/**
 * Opens an editor, lets the action set values, then saves them: apply updates memory and schedules
 * the disk write, and commit then writes synchronously on the calling thread.
 */
fun SharedPreferences.editAndApply(l: (SharedPreferences.Editor) -> Unit){
    this.edit().apply {
        l(this)
        apply()
        commit()
    }
}
