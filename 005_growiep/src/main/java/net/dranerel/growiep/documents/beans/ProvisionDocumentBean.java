/*
 * Serializable document bean for type code 12 whose inherited details are cast to
 * ProvisionDocumentDetails. Any other details class makes getDetails throw.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.provision.ProvisionDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class ProvisionDocumentBean extends DocumentBean implements Serializable {

  @Override
  public ProvisionDocumentDetails getDetails() {
    return (ProvisionDocumentDetails) super.getDetails();
  }

  @Override
  public int getDocumentType() {
    return 12;
  }
}
