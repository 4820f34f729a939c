package net.dranerel.growiep.documents.filters;

/**
 * Document filter for 504 Parent rights forms, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * As of right now, this is purely a skeleton, should additional documents require
 * filling-in we can adjust the filter here.
 */
public class District88504ParentRightsDocumentFilter extends District88BaseFilter {

}
