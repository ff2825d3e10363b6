/*
 * Registers runtime-init synthetic beans with ArC. deploy_0 first turns four RuntimeValues that
 * other tasks stored in the StartupContext into suppliers and stores each supplier under a new
 * key. It then builds a map from bean identifier strings to context values and passes it to
 * initRuntimeSupplierBeans. The task depends on earlier tasks having stored each key it reads,
 * including proxykey133 from SmallRyeOpenApiProcessor$registerAutoSecurityFilter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        ArcRecorder recorder = new ArcRecorder();
        // These four puts must come before the map is filled: entries below read proxykey408, 411,
        // 412 and 413 back from the context. Each cast assumes the stored value is a RuntimeValue
        // and throws ClassCastException if it is not.
        ctx.putValue("proxykey408", recorder.createSupplier((RuntimeValue) ctx.getValue("proxykey68")));
        ctx.putValue("proxykey411", recorder.createSupplier((RuntimeValue) ctx.getValue("proxykey115")));
        ctx.putValue("proxykey412", recorder.createSupplier((RuntimeValue) ctx.getValue("proxykey116")));
        ctx.putValue("proxykey413", recorder.createSupplier((RuntimeValue) ctx.getValue("proxykey406")));
        // Thirteen entries are added. Each key is a fixed string and each value is read from the
        // context at this point, so a value stored later is not seen.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey413"));
        hashMap.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey103"));
        hashMap.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey100"));
        hashMap.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey411"));
        // This entry is read from a context key named after the raw command-line arguments, not
        // from a numbered key.
        hashMap.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", ctx.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        hashMap.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", ctx.getValue("proxykey104"));
        hashMap.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", ctx.getValue("proxykey105"));
        hashMap.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey412"));
        hashMap.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey133"));
        hashMap.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey408"));
        hashMap.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey113"));
        hashMap.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey109"));
        hashMap.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", ctx.getValue("proxykey118"));
        // The raw Map cast passes the String-to-Object map to initRuntimeSupplierBeans, which is
        // only called once every entry is in place.
        recorder.initRuntimeSupplierBeans((Map) hashMap);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
