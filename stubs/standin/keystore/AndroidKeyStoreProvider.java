// Stands in for Android's key store providers ("AndroidKeyStore" and "AndroidKeyStoreBCWorkaround"),
// which the platform installs at process start and which this JVM lacks: an in-memory key store of
// the RSA key pairs and AES keys that KeyPairGenerator("RSA") and KeyGenerator("AES") of
// "AndroidKeyStore" make for a spec's alias, and RSA ciphers handed to the JDK's own. Keys live for the life of the process. install() adds the
// providers, as the platform does, before the app touches them.
package standin.keystore;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;

/**
 * Every key lives in two static maps shared by all instances. That is how an alias set by a
 * generator is read back through Store. Unlike Android's key store, the keys are ordinary JDK keys
 * whose encoded material can be read.
 */
public final class AndroidKeyStoreProvider extends Provider {

    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Key> SECRET_KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider(String name) {
        super(name, "1.0", "in-memory stand-in for " + name);
    }

    /** Adds both providers once. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") != null) {
            return;
        }
        AndroidKeyStoreProvider store = new AndroidKeyStoreProvider("AndroidKeyStore");
        store.put("KeyStore.AndroidKeyStore", Store.class.getName());
        store.put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        store.put("KeyGenerator.AES", AesGenerator.class.getName());
        Security.addProvider(store);
        AndroidKeyStoreProvider ciphers = new AndroidKeyStoreProvider("AndroidKeyStoreBCWorkaround");
        ciphers.put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher.class.getName());
        Security.addProvider(ciphers);
    }

    /** A certificate that only carries the public key of a stored pair. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Gives the bare public key encoding, not a DER certificate. Both verify methods accept
         * any key without checking a signature, unlike a real X.509 certificate.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String sigProvider) { }
        @Override public String toString() { return "KeyCertificate(" + key.getAlgorithm() + ")"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? SECRET_KEYS.get(alias) : pair.getPrivate();
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[]{c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new KeyCertificate(pair.getPublic());
        }
        /**
         * Gives the time of the call rather than the creation time, and null for AES aliases.
         * Android gives each entry's creation date.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        /**
         * Android's key store accepts imported entries; this one throws for every kind.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); SECRET_KEYS.remove(alias); }
        /**
         * Lists and counts only RSA aliases, though engineContainsAlias also finds AES ones.
         * Android lists all entries.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias) || SECRET_KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return engineContainsAlias(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    /** Makes a 2048-bit RSA pair and stores it under the alias of the given spec (KeyPairGeneratorSpec). */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("an alias spec is needed");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = aliasOf(params);
        }

        @Override public KeyPair generateKeyPair() {
            try {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // Always 2048 bits: any key size in the spec is ignored, unlike on Android.
                g.initialize(2048);
                KeyPair pair = g.generateKeyPair();
                KEYS.put(alias, pair);
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Makes a 256-bit AES key and stores it under the alias of the given spec (KeyGenParameterSpec). */
    public static final class AesGenerator extends javax.crypto.KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("an alias spec is needed");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = aliasOf(params);
        }

        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("an alias spec is needed");
        }

        @Override protected javax.crypto.SecretKey engineGenerateKey() {
            // Always 256 bits, whatever key size the spec asks for.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(bytes, "AES");
            SECRET_KEYS.put(alias, key);
            return key;
        }
    }

    static String aliasOf(AlgorithmParameterSpec params) {
        try {
            return (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no alias in " + params, e);
        }
    }

    /** RSA/ECB/PKCS1Padding through the JDK's cipher. */
    public static final class RsaCipher extends CipherSpi {
        private final Cipher jdk;

        public RsaCipher() throws java.security.GeneralSecurityException {
            jdk = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        }

        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return jdk.getBlockSize(); }
        @Override protected int engineGetOutputSize(int inputLen) { return jdk.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return jdk.getIV(); }
        @Override protected java.security.AlgorithmParameters engineGetParameters() { return jdk.getParameters(); }
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            jdk.init(opmode, key, random);
        }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            jdk.init(opmode, key, params, random);
        }
        @Override protected void engineInit(int opmode, Key key, java.security.AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            jdk.init(opmode, key, params, random);
        }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return jdk.update(input == null ? new byte[0] : input, offset, len); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException {
            return jdk.update(input == null ? new byte[0] : input, offset, len, output, outOffset);
        }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return jdk.doFinal(input == null ? new byte[0] : input, offset, len);
        }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return jdk.doFinal(input == null ? new byte[0] : input, offset, len, output, outOffset);
        }
    }
}
