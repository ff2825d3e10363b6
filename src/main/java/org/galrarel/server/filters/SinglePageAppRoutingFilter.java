package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

/** Reroutes the web UI's own client-side paths to {@code /}, so a reload or a deep link opens the UI. */
public class SinglePageAppRoutingFilter {

  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext ctx) {
    String path = ctx.normalizedPath();
    if (ctx.request().method() == HttpMethod.GET && (path.equals("/tree") || path.startsWith("/tree/"))) {
      ctx.reroute("/");
    } else {
      ctx.next();
    }
  }
}
