/*
 * Listens for Client Identity events and, when enrollment finishes in client-credentials mode,
 * updates the bundle that provides the Proximetry DevicesFacade service, which restarts that
 * agent. The OSGi component runtime starts it eagerly, passes the bundle context to activate and
 * binds the identity service through setClientIdentity. handleEvent then reads both on each event.
 */
package com.ge.dspmicro.predixcloud.identity.impl;

import aQute.bnd.annotation.component.Activate;
import aQute.bnd.annotation.component.Component;
import aQute.bnd.annotation.component.ConfigurationPolicy;
import aQute.bnd.annotation.component.Reference;

import com.ge.dspmicro.device.api.clientidentity.AuthMode;
import com.ge.dspmicro.device.api.clientidentity.IClientIdentity;

import java.security.AccessController;
import java.security.PrivilegedAction;

import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.ComponentContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 *         Restarts the Proximetry agent bundle when the Client Identity service reports
 *         that the device has been enrolled using client credentials.
 */
@Component(immediate=true, configurationPolicy=ConfigurationPolicy.ignore, properties={"event.topics=com/ge/dspmicro/device/ClientIdentity/*"}, provide=EventHandler.class)
public class AgentRestarter implements EventHandler{
		
	private static Logger _logger = LoggerFactory.getLogger(AgentRestarter.class);
	
	private IClientIdentity clientIdentity;
	private BundleContext bundleContext;
	
	@Activate
	public void activate(ComponentContext ctx)
	{
		this.bundleContext = ctx.getBundleContext();
	}

	@Reference()
	public void setClientIdentity(IClientIdentity clientIdentityService)
	{
		this.clientIdentity = clientIdentityService;	
	}
	
	public void handleEvent(final  Event event) {
		AccessController.doPrivileged(new PrivilegedAction<Void>() 
				{
					public Void run() 
					{
				  	// The subscription covers every ClientIdentity topic, but only ENROLLED while
				  	// the auth mode is client credentials does anything; every other event falls
				  	// through to return null.
				  	if("com/ge/dspmicro/device/ClientIdentity/ENROLLED".equals(event.getTopic()) && clientIdentity.getAuthMode() == AuthMode.CLIENT_CREDENTIALS)
					{
						// The service is looked up by interface name, and the result is null when
						// no bundle currently registers it, in which case nothing is restarted.
						ServiceReference proxRef = bundleContext.getServiceReference("com.proximetry.osgiagent.api.DevicesFacade");
						
						if (proxRef!=null)
						{
							try {
								// Bundle.update reloads the bundle from its location and, if it
								// was active, stops it and starts it again.
								proxRef.getBundle().update();
							} catch (BundleException e) {
								_logger.error("Unable to restart Proximetry agent");
							}
						}
						
					}
					return null;
				}
	  	});
	}

}
