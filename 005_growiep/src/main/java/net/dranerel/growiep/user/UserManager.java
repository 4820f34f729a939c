package net.dranerel.growiep.user;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.dranerel.growiep.settings.Setting;
import net.dranerel.growiep.settings.SettingKeys;
import net.dranerel.growiep.settings.SettingManager;
import net.dranerel.growiep.util.HibernateUtil;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Services for user accounts: login, password rules and hashing, and database operations on User.
 * Passwords are stored as "PBKDF2$iterations$salt$hash" (salt and hash in Base64).
 */
public class UserManager {

	private static final Logger logger = LoggerFactory.getLogger(UserManager.class);

	private static final String HASH_PREFIX = "PBKDF2";
	/**
	 * Each hash stores its own count, so changing this affects only new hashes; older ones still
	 * verify with the count they were made with.
	 */
	private static final int HASH_ITERATIONS = 65536;
	/**
	 * One SecureRandom is shared by all callers; the class is thread-safe.
	 */
	private static final SecureRandom random = new SecureRandom();

	/**
	 * Checks the credentials.
	 *
	 * @param username the user name.
	 * @param password the plain password.
	 * @return the user, or null for an unknown user or a wrong password.
	 * @throws LoginException if the user can not be read.
	 */
	public User attemptLogin(String username, String password) throws LoginException {
		// A missing name or password fails without a query.
		if (username == null || password == null) {
			return null;
		}
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		List<User> users;
		try {
			tx = session.beginTransaction();
			// The name is bound as a parameter, not pasted into the HQL.
			users = session.createQuery("FROM User WHERE userName = :name")
				.setString("name", username)
				.list();
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			// The database error goes only to the log; the caller gets a fixed message.
			logger.warn(hex.getMessage(), hex);
			throw new LoginException("Unable to read the user account.");
		}
		// No match or more than one match fails, and the password is then not hashed at all.
		if (users.size() != 1 || !isPasswordMatch(password, users.get(0).getPassword())) {
			return null;
		}
		return users.get(0);
	}

	/**
	 * Checks a new password: it may not be blank, and with strong passwords enabled it needs at
	 * least 8 characters, an upper case letter, a lower case letter, a digit and a symbol.
	 *
	 * @param password the plain password.
	 * @return true if the password is allowed.
	 * @throws PasswordException listing every problem, separated by " | ".
	 */
	public boolean isWithinPasswordRestrictions(String password) throws PasswordException {
		// Blank is refused even with strong passwords off, and a string of only spaces counts as
		// blank.
		if (password == null || password.trim().isEmpty()) {
			throw new PasswordException("The password can not be blank.");
		}
		if (!isStrongPasswordsEnabled()) {
			return true;
		}
		List<String> problems = new ArrayList<>();
		// Every failed rule is collected so all of them are reported together; "password" fails
		// the upper case, digit and symbol rules.
		if (password.length() < 8) {
			problems.add("The password must be at least 8 characters long.");
		}
		// chars() gives UTF-16 units, so letters outside the Basic Multilingual Plane count as
		// neither upper nor lower case.
		if (password.chars().noneMatch(Character::isUpperCase)) {
			problems.add("The password must contain an upper case letter.");
		}
		if (password.chars().noneMatch(Character::isLowerCase)) {
			problems.add("The password must contain a lower case letter.");
		}
		if (password.chars().noneMatch(Character::isDigit)) {
			problems.add("The password must contain a digit.");
		}
		// Any character that is neither a letter nor a digit counts as a symbol, including a
		// space.
		if (password.chars().allMatch(Character::isLetterOrDigit)) {
			problems.add("The password must contain a symbol.");
		}
		if (!problems.isEmpty()) {
			throw new PasswordException(String.join(" | ", problems));
		}
		return true;
	}

	/**
	 * Hashes a password with a new random salt; the result holds no quote characters.
	 *
	 * @param password the plain password.
	 * @return the value to store in User.password.
	 */
	public String getEncryptedPassword(String password) {
		// 16 bytes of salt encode to 24 Base64 characters, and the 32-byte hash to 44, e.g.
		// "PBKDF2$65536$" + 24 chars + "$" + 44 chars.
		byte[] salt = new byte[16];
		random.nextBytes(salt);
		Base64.Encoder enc = Base64.getEncoder();
		return HASH_PREFIX + "$" + HASH_ITERATIONS + "$" + enc.encodeToString(salt) + "$"
			+ enc.encodeToString(hash(password, salt, HASH_ITERATIONS));
	}

	/**
	 * Inserts a new user or updates an existing one.
	 *
	 * @param user the user to save.
	 * @return false for a null user, true once saved.
	 */
	public boolean saveOrUpdateUser(User user) {
		if (user == null) {
			return false;
		}
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.saveOrUpdate(user);
			tx.commit();
			return true;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Deletes the user from the database.
	 *
	 * @param user the user to delete.
	 */
	public void deleteUser(User user) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(user);
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Gets all users.
	 *
	 * @return all users ordered by user name.
	 */
	public List<User> getAllUsers() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			List<User> users = session.createQuery("FROM User order by userName").list();
			tx.commit();
			return users;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Strong passwords are on unless the setting holds a value other than "1"; a missing setting
	 * counts as on, as in the security settings page.
	 *
	 * @return true if the strong password rules apply.
	 */
	public boolean isStrongPasswordsEnabled() {
		Setting s = new SettingManager().getSetting(SettingKeys.SETTING_SECURITY_PASSWORD_REQUIREMENTS);
		// Only a stored value other than "1" turns the rules off.
		return s == null || s.getValue() == null || "1".equals(s.getValue());
	}

	/**
	 * Compares a plain password with a stored hash; a value not in the hash format never matches.
	 */
	private boolean isPasswordMatch(String password, String stored) {
		// The Base64 alphabet never contains $, so a well-formed value splits into exactly four
		// parts.
		String[] parts = stored == null ? new String[0] : stored.split("\\$");
		if (parts.length != 4 || !HASH_PREFIX.equals(parts[0])) {
			return false;
		}
		try {
			Base64.Decoder dec = Base64.getDecoder();
			// The iteration count comes from the stored value, not the constant;
			// MessageDigest.isEqual takes the same time wherever the bytes differ.
			return MessageDigest.isEqual(dec.decode(parts[3]), hash(password, dec.decode(parts[2]), Integer.parseInt(parts[1])));
		} catch (IllegalArgumentException e) {
			logger.warn("Malformed password hash: {}", e.getMessage());
			return false;
		}
	}

	private static byte[] hash(String password, byte[] salt, int iterations) {
		try {
			// The key length is in bits: 256 gives a 32-byte hash.
			PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
		} catch (GeneralSecurityException e) {
			// Made unchecked because no caller can recover from a missing algorithm.
			throw new IllegalStateException("PBKDF2 is not available", e);
		}
	}
}
