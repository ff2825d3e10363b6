/*
 * Builds the security checks for the standard security annotation interceptors and registers them
 * at startup. deploy_0 first stores two permitAll, two authenticated, two denyAll and one
 * rolesAllowed check under their own keys, plus a builder under proxykey144. It then reads these
 * back to attach a check to each interceptor's intercept method and constructor, and finally calls
 * create on the builder. The builder must be stored before any addMethod call reads it, and create
 * must come last so that every method is registered.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        context.putValue("proxykey136", recorder.permitAll());
        context.putValue("proxykey137", recorder.permitAll());
        context.putValue("proxykey138", recorder.authenticated());
        context.putValue("proxykey139", recorder.authenticated());
        context.putValue("proxykey140", recorder.denyAll());
        context.putValue("proxykey141", recorder.denyAll());
        String[] roles = new String[1];
        roles[0] = ("");
        // This one rolesAllowed check under proxykey142 is later attached to both the
        // RolesAllowedInterceptor intercept method and its constructor. The other annotations get
        // a separate check for each.
        context.putValue("proxykey142", recorder.rolesAllowed(roles));
        context.putValue("proxykey144", recorder.newBuilder());
        String[] authInterceptParams = new String[1];
        authInterceptParams[0] = ("javax.interceptor.InvocationContext");
        // Each addMethod call names the class, the method and its parameter types as class-name
        // strings. For example, AuthenticatedInterceptor.intercept, taking one InvocationContext,
        // gets the check stored under proxykey139.
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","intercept",authInterceptParams,(SecurityCheck)context.getValue("proxykey139"));
        String[] rolesInterceptParams = new String[1];
        rolesInterceptParams[0] = ("javax.interceptor.InvocationContext");
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","intercept",rolesInterceptParams,(SecurityCheck)context.getValue("proxykey142"));
        String[] authInitParams = new String[0];
        // "<init>" is the JVM name for a constructor, so the empty parameter array here means the
        // no-argument constructor, which gets the check stored under proxykey138.
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","<init>",authInitParams,(SecurityCheck)context.getValue("proxykey138"));
        String[] denyInterceptParams = new String[1];
        denyInterceptParams[0] = ("javax.interceptor.InvocationContext");
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor","intercept",denyInterceptParams,(SecurityCheck)context.getValue("proxykey141"));
        String[] rolesInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","<init>",rolesInitParams,(SecurityCheck)context.getValue("proxykey142"));
        String[] denyInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor","<init>",denyInitParams,(SecurityCheck)context.getValue("proxykey140"));
        String[] permitInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor","<init>",permitInitParams,(SecurityCheck)context.getValue("proxykey136"));
        String[] permitInterceptParams = new String[1];
        permitInterceptParams[0] = ("javax.interceptor.InvocationContext");
        recorder.addMethod((RuntimeValue)context.getValue("proxykey144"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor","intercept",permitInterceptParams,(SecurityCheck)context.getValue("proxykey137"));
        // create receives the same builder that all the preceding addMethod calls filled.
        recorder.create((RuntimeValue)context.getValue("proxykey144"));

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
