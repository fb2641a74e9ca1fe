/*
 * Keeps string values encrypted in per-environment shared preferences, using a random 128-bit AES
 * key that is wrapped with an RSA key pair held in the Android keystore. The object initializer
 * creates the RSA pair if it is missing, then loads or generates the wrapped AES key. Each
 * getValue or setValue call unwraps that key and runs AES-CBC with a fresh IV. If unwrapping
 * fails, a new key is generated and every stored value is cleared. Errors in getValue and setValue
 * are logged and swallowed.
 */
package keystore

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import android.util.Log
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

object KeystoreHelper {
    private val keyStore = KeyStore.getInstance("AndroidKeyStore")
    /**
     * Base64 of the RSA-wrapped AES key. If init fails before assigning it, reading it throws,
     * which getAesKey catches and answers with a new key.
     */
    private lateinit var encryptedKeyB64: String

    /**
     * The wrapped key has its own preferences file, so clearing the value file in getAesKey leaves
     * the key entry in place.
     */
    private fun getKeysPrefs(): SharedPreferences = AppHolder.instance.getSharedPreferences("cryptKeys", Context.MODE_PRIVATE)
    private fun getSecurePrefs(): SharedPreferences = AppHolder.instance.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)

    /**
     * Only the RSA-wrapped form of the 16 random bytes is persisted and returned; the raw key
     * exists only in memory.
     */
    private fun generateAndStoreAesKey(): String {
        val keyBytes = ByteArray(16).apply(SecureRandom()::nextBytes)
        val encryptedBase64 = rsaEncrypt(keyBytes).toBase64()
        with(getKeysPrefs().edit()) {
            putString("aesKey", encryptedBase64)
            apply()
        }
        return encryptedBase64
    }

    /**
     * With environment "prod" the file is "cryptProd", so each environment gets its own value file
     * while all of them share one AES key.
     */
    private fun getPrefsName(): String {
        val env = AppUtils.getEnvironment().replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }
        return "crypt$env"
    }

    private fun ByteArray.toBase64() = Base64.encodeToString(this, Base64.DEFAULT)

    private fun String.base64ToBytes(): ByteArray = Base64.decode(this, Base64.DEFAULT)

    private fun ensureRsaKey() {
        // The keystore must be loaded before any alias lookup; rsaEncrypt and rsaDecrypt rely on
        // this load having run during init.
        keyStore.load(null)
        val keyExists = keyStore.containsAlias("rsaKey")

        if (keyExists) {
            return
        }

        // Create a start and end time, for the validity range of the key pair that's about to be generated.
        val start = Calendar.getInstance()
        // The key pair is valid for 30 years from the moment of generation.
        val end = Calendar.getInstance().apply {
            add(Calendar.YEAR, 30)
        }

        val spec = KeyPairGeneratorSpec.Builder(AppHolder.instance)
            .setAlias("rsaKey")
            .setSubject(X500Principal("CN=rsaKey"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()

        // Generating stores the pair under the alias in the keystore; the returned pair object is
        // not needed.
        KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            .apply {
                initialize(spec)
                generateKeyPair()
            }
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        val privateKeyEntry = keyStore.getCertificate("rsaKey").publicKey

        // Encrypt the secret
        val inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround").apply {
            init(Cipher.ENCRYPT_MODE, privateKeyEntry)
        }

        val outputStream = ByteArrayOutputStream()
        // Closing the stream through use finishes the cipher, so the output bytes are complete
        // only after this block.
        CipherOutputStream(outputStream, inputCipher).use {
            it.write(secret)
        }

        return outputStream.toByteArray()
    }

    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val privateKey = (keyStore.getKey("rsaKey", null) as PrivateKey)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // readBytes drains the stream to its end, which finishes the RSA decryption of the whole
        // block.
        return CipherInputStream(ByteArrayInputStream(encrypted), cipher).use { it.readBytes() }
    }

    /**
     * The key is unwrapped again on every encrypt and decrypt rather than cached.
     */
    private fun getAesKey(): Key {
        try {
            val encryptedKeyBytes = encryptedKeyB64.base64ToBytes()
            val keyBytes = rsaDecrypt(encryptedKeyBytes)
            return SecretKeySpec(keyBytes, "AES")
        } catch (e: Exception) {
            Log.e("KeystoreHelper", "unable to decrypt aes key. generating a new one and deleting all stored secrets", e)
            // Values encrypted under the unreadable key can no longer be decrypted, so all of them
            // are dropped.
            getSecurePrefs().edit().clear().apply()
            encryptedKeyB64 = generateAndStoreAesKey()
            // The new key is unwrapped once. If the RSA key itself cannot be used, this throws to
            // the caller.
            return SecretKeySpec(rsaDecrypt(encryptedKeyB64.base64ToBytes()), "AES")
        }
    }

    private fun encrypt(plainBytes: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivSpec = generateIv()
        cipher.init(Cipher.ENCRYPT_MODE, getAesKey(), ivSpec)
        val encryptedBytes = cipher.doFinal(plainBytes)
        // stored as Base64 of the IV followed by the ciphertext
        return concatBytes(ivSpec.iv, encryptedBytes).toBase64()
    }

    /**
     * Expects the layout written by encrypt: a 16-byte IV followed by the ciphertext.
     */
    private fun decrypt(encryptedBytesWithIv: ByteArray): String {
        val (ivSpec, encryptedBytes) = splitIvAndData(encryptedBytesWithIv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, getAesKey(), ivSpec)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    private fun loadAesKey() {
        encryptedKeyB64 = getKeysPrefs().getString("aesKey", null) ?: generateAndStoreAesKey()
    }

    private fun generateIv(): IvParameterSpec {
        val ivBytes = ByteArray(16).apply(SecureRandom()::nextBytes)
        return IvParameterSpec(ivBytes)
    }

    /**
     * A 48-byte input gives a 16-byte IV and 32 bytes of ciphertext. An input shorter than 16
     * bytes makes arraycopy throw, and getValue catches that.
     */
    private fun splitIvAndData(encryptedBytesWithIv: ByteArray): Pair<IvParameterSpec, ByteArray> {
        val ivBytes = ByteArray(16).also { iv ->
            System.arraycopy(encryptedBytesWithIv, 0, iv, 0, 16)
        }
        val encryptedBytes = ByteArray(encryptedBytesWithIv.size - 16).also { cipher ->
            System.arraycopy(encryptedBytesWithIv, 16, cipher, 0, cipher.size)
        }
        return IvParameterSpec(ivBytes) to encryptedBytes
    }

    private fun concatBytes(array1: ByteArray, array2: ByteArray): ByteArray {
        val result = ByteArray(array1.size + array2.size)
        System.arraycopy(array1, 0, result, 0, array1.size)
        System.arraycopy(array2, 0, result, array1.size, array2.size)
        return result
    }

    /**
     * ensureRsaKey must run first, because generating an AES key needs the RSA public key. A
     * failure here is only logged.
     */
    init {
        try {
            ensureRsaKey()
            loadAesKey()
        } catch (e: Exception) {
            Log.e("KeystoreHelper", "init failed", e)
        }
    }

    /**
     * Returns null both when no entry exists for id and when decoding or decryption fails.
     */
    fun getValue(id: String): String? {
        return try {
            val prefs = getSecurePrefs()
            val encryptedB64 = prefs.getString(id, null) ?: return null
            val encryptedBytes = encryptedB64.base64ToBytes()
            decrypt(encryptedBytes)
        } catch (e: Exception) {
            Log.e("KeystoreHelper", "could not decrypt the value for id '$id'", e)
            null
        }
    }

    /**
     * A null value deletes the entry instead of storing anything.
     */
    fun setValue(id: String, value: String?) {
        try {
            if (value == null) {
                removeValue(id)
                return
            }

            val plainBytes = value.toByteArray(Charsets.UTF_8)
            val base64 = encrypt(plainBytes)

            val pref = getSecurePrefs()
            pref.edit().putString(id, base64).apply()
        } catch (e: Exception) {
            Log.e("KeystoreHelper", "could not save value for id '$id'", e)
        }
    }

    /**
     * Unlike getValue and setValue, this call is not wrapped in a try block.
     */
    fun removeValue(id: String) {
        val pref = getSecurePrefs()
        pref.edit().remove(id).apply()
    }
}
