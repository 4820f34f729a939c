/*
 * Document bean for type code 55 that exposes the inherited details as Provision504Details. The
 * cast throws if the details are of another class.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.provision.Provision504Details;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class Provision504DocumentBean extends DocumentBean {

  @Override
  public Provision504Details getDetails() {
    return (Provision504Details) super.getDetails();
  }

  @Override
  public int getDocumentType() {
    return 55;
  }
}
