/*
 * Declares no members, so it behaves exactly like District88BaseFilter.
 */
package net.dranerel.growiep.documents.filters;

public class District88ProvisionDocumentFilter extends District88BaseFilter {
	
}
