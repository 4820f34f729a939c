/*
 * Document bean for type code 13 that narrows the inherited details to RequestDocumentDetails by a
 * cast, which throws for any other class.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.request.RequestDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class RequestDocumentBean extends DocumentBean {

  @Override
  public RequestDocumentDetails getDetails() {
    return (RequestDocumentDetails) super.getDetails();
  }

  @Override
  public int getDocumentType() {
    return 13;
  }
}
