package com.ge.dspmicro.machine;

import com.ge.dspmicro.device.api.clientidentity.AuthMode;
import com.ge.dspmicro.device.api.clientidentity.IClientIdentity;
import com.proximetry.osgiagent.api.DevicesFacade;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventAdmin;

/**
 * Stand-in for Predix Machine: Felix, SCR, Event Admin, a client identity and a Proximetry agent.
 * Arguments: the bundle jar, the last segment of the ClientIdentity event's topic.
 */
public class Machine
{
	public static void main(String[] args) throws Exception
	{
		System.out.println("Proximetry agent " + (run(args[0], args[1]) ? "" : "not ") + "restarted");
	}

	public static boolean run(String jar, String topic) throws Exception
	{
		Map<String, Object> config = new HashMap<>();
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		config.put("felix.service.urlhandlers", "false");
		config.put("felix.resolver.parallelism", "1");
		config.put("org.osgi.framework.system.packages.extra", "com.ge.dspmicro.device.api.clientidentity,org.osgi.service.event;version=1.3.1,org.slf4j;version=1.7.36,org.codehaus.jackson.annotate;version=1.9.13");
		Felix felix = new Felix(config);
		felix.start();
		try {
			BundleContext context = felix.getBundleContext();
			context.registerService(IClientIdentity.class, () -> AuthMode.CLIENT_CREDENTIALS, null);
			Bundle agent = context.installBundle("reference:file:stubs/proximetry-agent/");
			agent.start();
			agent.getBundleContext().registerService(DevicesFacade.class, new DevicesFacade() {}, null);
			for (Class<?> c : new Class<?>[] {org.apache.felix.scr.impl.Activator.class, org.apache.felix.eventadmin.impl.Activator.class}) {
				context.installBundle(c.getProtectionDomain().getCodeSource().getLocation().toString()).start();
			}
			context.installBundle(new File(jar).toURI().toString()).start();
			long modified = agent.getLastModified();
			context.getService(context.getServiceReference(EventAdmin.class)).sendEvent(new Event("com/ge/dspmicro/device/ClientIdentity/" + topic, (Map<String, ?>) null));
			return agent.getLastModified() > modified;
		} finally {
			felix.stop();
			felix.waitForStop(0);
		}
	}
}
