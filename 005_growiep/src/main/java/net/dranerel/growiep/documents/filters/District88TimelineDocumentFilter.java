/*
 * Adds nothing; all behaviour comes from District88BaseFilter.
 */
package net.dranerel.growiep.documents.filters;

public class District88TimelineDocumentFilter extends District88BaseFilter {

}
