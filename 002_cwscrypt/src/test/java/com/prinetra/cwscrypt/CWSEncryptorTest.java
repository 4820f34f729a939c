/*
 * Exercises CWSEncryptor end to end: one instance creates a key file and encrypts a string and a
 * stream. A second instance loaded from the same file must decrypt both. An instance with a
 * different key file must not recover the string.
 */
package com.prinetra.cwscrypt;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CWSEncryptorTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * One fixed IV is shared by every instance here, so only the key file decides whether decryption
   * succeeds.
   */
  private static final byte[] IV = CWSEncryptor.stringToByteArray("0123456789abcdef");

  @Test
  public void roundTripWithGeneratedKeyFile() throws Exception {
    File keyFile = new File(tmp.getRoot(), "secret.key");
    CWSEncryptor enc = new CWSEncryptor();
    enc.init(keyFile, IV);
    // The file did not exist before init, so a 16-byte file shows that init wrote a new key.
    assertEquals(16, keyFile.length());
    String cipherText = CWSEncryptor.byteArrayToString(enc.encryptBase64String("pässword"));
    assertNotEquals("pässword", cipherText);

    // a second instance reads the key back from the file
    CWSEncryptor dec = new CWSEncryptor();
    dec.init(keyFile, IV);
    assertEquals("pässword", CWSEncryptor.byteArrayToString(dec.decryptBase64String(cipherText)));

    ByteArrayOutputStream sealed = new ByteArrayOutputStream();
    // 3000 zero bytes go through encryptStream and must come back byte for byte.
    enc.encryptStream(new ByteArrayInputStream(new byte[3000]), sealed);
    ByteArrayOutputStream opened = new ByteArrayOutputStream();
    dec.decryptStream(new ByteArrayInputStream(sealed.toByteArray()), opened);
    assertArrayEquals(new byte[3000], opened.toByteArray());

    // another key file gives another key
    CWSEncryptor other = new CWSEncryptor();
    other.init(new File(tmp.getRoot(), "other.key"), IV);
    // A wrong key either yields other text or fails on padding; both outcomes pass, and any other
    // exception fails the test.
    try {
      assertNotEquals("pässword", CWSEncryptor.byteArrayToString(other.decryptBase64String(cipherText)));
    } catch (javax.crypto.BadPaddingException expected) {
      // the usual outcome with a wrong key
    }
  }
}
