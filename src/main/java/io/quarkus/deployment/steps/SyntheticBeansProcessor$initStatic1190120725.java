/*
 * Registers static-init synthetic beans with ArC. deploy_0 wraps one RuntimeValue from the
 * StartupContext in a supplier and stores it. It then maps five bean identifier strings to context
 * values and hands the map to initStaticSupplierBeans. The keys it reads must already have been
 * stored by earlier tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        ArcRecorder recorder = new ArcRecorder();
        ctx.putValue("proxykey410", recorder.createSupplier((RuntimeValue) ctx.getValue("proxykey57")));
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey128"));
        hashMap.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey131"));
        hashMap.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey43"));
        hashMap.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey84"));
        hashMap.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", ctx.getValue("proxykey410"));
        // The map is complete, with five entries, before the recorder sees it.
        recorder.initStaticSupplierBeans((Map) hashMap);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
