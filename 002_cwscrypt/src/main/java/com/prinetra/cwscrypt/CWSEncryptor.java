/*
 * Wraps a pair of AES-CBC ciphers with PKCS5 padding, one for encryption and one for decryption,
 * both set up from the same key and IV by one of the init overloads. The key and IV come from raw
 * bytes or from files, and a missing file is filled with newly generated bytes and kept for the
 * next run. After init, byte arrays, Base64 data and whole streams pass through the two shared
 * Cipher objects, and each operation ends in doFinal, which returns the cipher to its initialized
 * state for the next call.
 */
package com.prinetra.cwscrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Tool to encrypt various forms of data at various streams.
 */
@Deprecated
public class CWSEncryptor {
	public static final String CHARACTER_SET = "UTF-8";

	private static final String KEY_ALGORITHM = "AES";
	private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

	/**
	 * Returns null for null input; UTF-8 is a charset every Java platform must support, so the
	 * catch branch is not expected to run.
	 */
	public static byte[] stringToByteArray(String _str) {
		try {
			if (_str == null)
				return null;

			return _str.getBytes(CHARACTER_SET);
		} catch (UnsupportedEncodingException _e) {
			return null;
		}
	}

	/**
	 * Inverse of stringToByteArray, with the same null-in, null-out rule.
	 */
	public static String byteArrayToString(byte[] _data) {
		try {
			if (_data == null)
				return null;

			return new String(_data, CHARACTER_SET);
		} catch (UnsupportedEncodingException _e) {
			return null;
		}
	}

	/**
	 * Null until an init overload runs, so encrypt and decrypt throw a NullPointerException before
	 * that.
	 */
	private Cipher encryptionCipher = null;

	private Cipher decryptionCipher = null;

	/**
	 * Both ciphers get the same key bytes; AES accepts 16, 24 or 32 of them, and the IV must be 16
	 * bytes, the AES block size, or cipher init throws.
	 */
	public void init(byte[] _key, byte[] _iv) throws Exception {
		setupEncryptCipher(new SecretKeySpec(_key, KEY_ALGORITHM), _iv);
		setupDecryptCipher(new SecretKeySpec(_key, KEY_ALGORITHM), _iv);
	}

	public void init(File keyFile, byte[] _iv) throws Exception {
		if (keyFile == null)
			throw new Exception("Key File is null!");

		// Sized for a 128-bit key; an existing key file is read into this buffer.
		byte[] bytes = new byte[16];
		SecretKey key = null;
		SecretKeySpec spec = null;
		FileInputStream finput = null;
		FileOutputStream foutput = null;

		try {
			if (keyFile.exists()) {
				finput = new FileInputStream(keyFile);
				finput.read(bytes);
			} else {
				// A missing key file is created holding a new random 128-bit key, so later runs
				// given the same file reuse that key.
				KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
				kgen.init(128);
				key = kgen.generateKey();
				bytes = key.getEncoded();
				foutput = new FileOutputStream(keyFile);
				foutput.write(bytes);
			}
		} catch (Exception _ex) {
			throw _ex;
		} finally {
			if (finput != null)
				try {
					finput.close();
				} catch (Exception _ex) {
					;
				}
		}

		spec = new SecretKeySpec(bytes, KEY_ALGORITHM);
		setupEncryptCipher(spec, _iv);
		setupDecryptCipher(spec, _iv);
	}

	public void init(File keyFile, File ivFile) throws Exception {
		if (keyFile == null)
			throw new NullPointerException("Key File is null!");

		if (ivFile == null)
			throw new NullPointerException("IV File is null!");

		byte[] bytesKey = new byte[16];
		byte[] bytesIv = new byte[16];
		SecretKey key = null;
		SecretKeySpec spec = null;
		FileInputStream finput = null;
		FileOutputStream foutput = null;

		try {
			if (keyFile.exists()) {
				finput = new FileInputStream(keyFile);
				finput.read(bytesKey);
			} else {
				KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
				kgen.init(128);
				key = kgen.generateKey();
				bytesKey = key.getEncoded();
				foutput = new FileOutputStream(keyFile);
				foutput.write(bytesKey);
			}

			if (ivFile.exists()) {
				finput = new FileInputStream(ivFile);
				finput.read(bytesIv);
			} else {
				// With no IV file, the IV is taken from the encoding of a freshly generated
				// 128-bit key, which gives the 16 bytes CBC needs, and is saved for later runs.
				KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
				kgen.init(128);
				key = kgen.generateKey();
				bytesIv = key.getEncoded();
				foutput = new FileOutputStream(ivFile);
				foutput.write(bytesIv);
			}
		} catch (Exception _ex) {
			throw _ex;
		} finally {
			if (finput != null)
				try {
					finput.close();
				} catch (Exception _ex) {
					;
				}
		}

		spec = new SecretKeySpec(bytesKey, KEY_ALGORITHM);
		setupEncryptCipher(spec, bytesIv);
		setupDecryptCipher(spec, bytesIv);
	}

	public void setupDecryptCipher(SecretKeySpec _key, byte[] _iv) throws Exception {
		decryptionCipher = Cipher.getInstance(CIPHER_ALGORITHM);
		getDecryptionCipher().init(Cipher.DECRYPT_MODE, _key, new IvParameterSpec(_iv));
	}

	public void setupEncryptCipher(SecretKeySpec _key, byte[] _iv) throws Exception {
		encryptionCipher = Cipher.getInstance(CIPHER_ALGORITHM);
		getEncryptionCipher().init(Cipher.ENCRYPT_MODE, _key, new IvParameterSpec(_iv));
	}

	public void encryptStream(InputStream input, OutputStream _sout) throws IOException {
		// Ciphertext for full 16-byte blocks reaches _sout as input arrives; a partial trailing
		// block stays inside the cipher until doFinal below.
		OutputStream sout = new CipherOutputStream(_sout, getEncryptionCipher());
		byte[] buf = new byte[1024];
		int read = 0;

		while ((read = input.read(buf)) >= 0)
			sout.write(buf, 0, read);

		// emit the final padded block without closing the caller's stream
		try {
			// For 20 input bytes, one 16-byte block was written in the loop and doFinal pads the
			// remaining 4 into a second block, 32 bytes in all.
			_sout.write(getEncryptionCipher().doFinal());
		} catch (GeneralSecurityException _ex) {
			throw new IOException(_ex);
		}
	}

	public void decryptStream(InputStream _sin, OutputStream output) throws IOException {
		// CipherInputStream decrypts as it reads and strips the padding once _sin reaches its end.
		InputStream sin = new CipherInputStream(_sin, getDecryptionCipher());
		byte[] buf = new byte[1024];
		int read = 0;

		while ((read = sin.read(buf)) >= 0)
			output.write(buf, 0, read);
	}

	/**
	 * Text becomes UTF-8 bytes, is Base64-decoded, then decrypted; the result is raw plaintext
	 * bytes, not a String.
	 */
	public byte[] decryptBase64String(String _toDecrypt) throws Exception {
		return decrypt(Base64.decodeBase64(CWSEncryptor.stringToByteArray(_toDecrypt)));
	}

	public byte[] decryptBase64(byte[] _toDecrypt) throws Exception {
		return decrypt(Base64.decodeBase64(_toDecrypt));
	}

	/**
	 * For example, 5 ASCII characters pad to 16 bytes of ciphertext, which encode to 24 Base64
	 * characters.
	 */
	public byte[] encryptBase64String(String _toEncrypt) throws Exception {
		return Base64.encodeBase64(encrypt(stringToByteArray(_toEncrypt)));
	}

	public byte[] encryptBase64(byte[] _toEncrypt) throws Exception {
		return Base64.encodeBase64(encrypt(_toEncrypt));
	}

	/**
	 * PKCS5 padding adds 1 to 16 bytes, so n plaintext bytes give (n/16+1)*16 ciphertext bytes; 16
	 * in gives 32 out.
	 */
	public byte[] encrypt(byte[] _toEncrypt) throws Exception {
		return getEncryptionCipher().doFinal(_toEncrypt);
	}

	/**
	 * Input must be a multiple of 16 bytes ending in valid padding, otherwise doFinal throws.
	 */
	public byte[] decrypt(byte[] _toDecrypt) throws Exception {
		return getDecryptionCipher().doFinal(_toDecrypt);
	}

	/**
	 * @return The encryptionCipher
	 */
	public Cipher getEncryptionCipher() {
		return encryptionCipher;
	}

	/**
	 * @return The decryptionCipher
	 */
	public Cipher getDecryptionCipher() {
		return decryptionCipher;
	}
}
