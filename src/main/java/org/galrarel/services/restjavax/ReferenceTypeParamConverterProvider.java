package org.galrarel.services.restjavax;

import java.util.Locale;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.ReferenceType;

/** {@code branch} or {@code tag}, in any case; anything else is a 400. */
@Provider
public class ReferenceTypeParamConverterProvider extends PathFormParamConverterProvider<ReferenceType> {

  public ReferenceTypeParamConverterProvider() {
    super(
        ReferenceType.class,
        name -> ReferenceType.valueOf(name.toUpperCase(Locale.ROOT)),
        type -> type.name().toLowerCase(Locale.ROOT));
  }
}
