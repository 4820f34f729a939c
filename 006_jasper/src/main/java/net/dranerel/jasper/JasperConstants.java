package net.dranerel.jasper;

/**
 * Constants file
 * 
 */
public class JasperConstants {
}
