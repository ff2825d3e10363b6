/*
 * Parses a namespace path segment through ContentKey's path form and keeps only its elements,
 * leaving id and properties null. Formatting joins the elements with dots.
 */
package org.galrarel.services.restjavax;

import javax.ws.rs.ext.Provider;

import org.galrarel.model.ContentKey;
import org.galrarel.model.Namespace;

/** A namespace in path form: its elements joined by {@code .}. */
@Provider
public class NamespaceParamConverterProvider extends PathFormParamConverterProvider<Namespace> {

  public NamespaceParamConverterProvider() {
    super(
        Namespace.class,
        path -> new Namespace(null, ContentKey.fromPathString(path).elements(), null),
        namespace -> String.join(".", namespace.elements()));
  }
}
