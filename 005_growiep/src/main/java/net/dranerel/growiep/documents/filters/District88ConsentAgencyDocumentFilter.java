package net.dranerel.growiep.documents.filters;

/**
 * Document filter for Agency Consent forms, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * As of right now, this is purely a skeleton, should additional documents require
 * filling-in we can adjust the filter here.
 */
public class District88ConsentAgencyDocumentFilter extends District88BaseFilter {

}
