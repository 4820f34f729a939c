/*
 * Declares an empty class with no fields or methods.
 */
package net.dranerel.jasper;

public class JasperManager {
}
