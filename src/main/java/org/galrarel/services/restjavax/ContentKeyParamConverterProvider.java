package org.galrarel.services.restjavax;

import javax.ws.rs.ext.Provider;

import org.galrarel.model.ContentKey;

/** A content key in path form: elements joined by {@code .}. */
@Provider
public class ContentKeyParamConverterProvider extends PathFormParamConverterProvider<ContentKey> {

  public ContentKeyParamConverterProvider() {
    super(ContentKey.class, ContentKey::fromPathString, ContentKey::toPathString);
  }
}
