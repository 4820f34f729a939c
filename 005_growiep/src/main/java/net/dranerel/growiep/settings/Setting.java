package net.dranerel.growiep.settings;

import com.prinetra.cwscrypt.CWSEncryptor;
import com.prinetra.dbmanager3.DomainObject;

import java.io.File;
import java.security.SecureRandom;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.codec.binary.Base64;

/**
 * Setting - represents a persistent setting element for GrowIEP
 */
@Entity
@Table(name = "settings", indexes = {@Index(name = "idxEnc", columnList = "encrypted")})
public class Setting implements DomainObject {

    // The IV of values stored before each value got its own; getValueDecrypted reads a value
    // without an "iv:" prefix with it.
    @Transient
    private static final String CRYPTIV = "0growdfher346s34";

    /**
     * Convenience method for encrypting a String.
     *
     * @param s string to encrypt
     * @return encrypted string which may be used on 'value' of setting object.
     */
    public static String encryptString(String s) {
        // A null input gives null rather than ciphertext.
        if (s != null) {
            try {
                // Each value gets a random IV, stored in front of the ciphertext as "iv:ciphertext",
                // so equal values give different stored texts.
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                CWSEncryptor encrypt = new CWSEncryptor();
                // The key is read from this file on every call, so encryption depends on that file
                // being present and readable at run time.
                encrypt.init(new File("/etc/growiep/secret.key"), iv);
                return Base64.encodeBase64String(iv) + ":" + CWSEncryptor.byteArrayToString(encrypt.encryptBase64String(s));
            } catch (Exception e) {
                // Any failure, such as a missing key file, is reported to the caller rather than
                // turned into a value that setValue would store.
                throw new IllegalStateException("Unable to encrypt setting value", e);
            }
        }
        return null;
    }


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "settingId", updatable = false, nullable = false)
    private Long id;

    // The key is unique and cannot be updated, so a setting is renamed only by deleting it and
    // creating a new row.
    @Column(name = "settingKey", nullable = false, unique = true, updatable = false, length = 255)
    private String key;

    // The value may hold Base64 ciphertext, which is longer than the plain text, so the 20000
    // limit applies to the encoded form.
    @Column(length = 20000, nullable = true)
    private String value;

    @Column(length = 1000, nullable = true)
    private String description;

    // This flag decides whether getValueDecrypted decrypts, so it must match how value was
    // actually stored.
    private boolean encrypted;

    /**
     * Constructor required by Hibernate... always
     */
    public Setting() {
    }

    /**
     * Convenience constructor with all arguments.
     *
     * @param key         key
     * @param value       value
     * @param description description
     * @param encrypt     true if encrypt value required, false otherwise
     */
    public Setting(String key, String value, String description, boolean encrypt) {
        // This constructor does not encrypt; value is stored as given, so an encrypted setting
        // needs encryptString applied before it is passed in.
        this.encrypted = encrypt;
        this.setKey(key);
        this.setValue(value);
        this.setDescription(description);
    }

    /**
     * Retrieves the key of this Setting
     *
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the key of this setting
     *
     * @param key setting key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Retrieves the (possibly encrypted) value of this Setting
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Retrieves the decrypted value for this setting (if applicable).
     *
     * @return decrypted value or 'value' if 'isEncrypted' returns false.
     */
    public String getValueDecrypted() {
        // Decryption uses the same key file as encryptString and the IV stored in front of the
        // value, or CRYPTIV for a value stored without one; any failure returns null instead of
        // throwing.
        if (isEncrypted()) {
            try {
                String stored = this.getValue();
                byte[] iv = CWSEncryptor.stringToByteArray(CRYPTIV);
                int sep = stored.indexOf(':');
                if (sep >= 0) {
                    iv = Base64.decodeBase64(stored.substring(0, sep));
                    stored = stored.substring(sep + 1);
                }
                CWSEncryptor encrypt = new CWSEncryptor();
                encrypt.init(new File("/etc/growiep/secret.key"), iv);
                return CWSEncryptor.byteArrayToString(encrypt.decryptBase64String(stored));
            } catch (Exception e) {
                return null;
            }

        } else {
            // Plain settings are returned unchanged, so callers can always read through this
            // method whatever the flag says.
            return getValue();
        }
    }

    /**
     * Sets the value of this setting
     *
     * @param value setting value to be saved
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Retrieves the description for this setting. Useful for identifying this setting during maintenance.
     *
     * @return description of this setting element
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of this setting.
     *
     * @param description description of this setting
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }
}
