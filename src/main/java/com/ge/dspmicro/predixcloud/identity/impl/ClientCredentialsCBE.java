/*
 * Holds a certificate, device UUID, UAA URL and tenant id on top of the inherited credential
 * fields, set through plain setters. Jackson may fill it from JSON and skips unknown properties
 * rather than failing.
 */
package com.ge.dspmicro.predixcloud.identity.impl;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Credentials with certificate, device UUID, UAA URL and tenant id 
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ClientCredentialsCBE extends AbstractCredentials{

	private String cert;
	private String deviceUUID;
	private String uaaUrl;
	private String tenant_id;
	
	public String getCert() {
		return cert;
	}
	public void setCert(String cert) {
		this.cert = cert;
	}
	public String getDeviceUUID() {
		return deviceUUID;
	}
	public void setDeviceUUID(String deviceUUID) {
		this.deviceUUID = deviceUUID;
	}
	public String getUaaUrl() {
		return uaaUrl;
	}
	public void setUaaUrl(String uaaUrl) {
		this.uaaUrl = uaaUrl;
	}
	/**
	 * Bean naming turns this getter and its setter into the property tenant_id, which matches a
	 * snake_case JSON key.
	 */
	public String getTenant_id() {
		return tenant_id;
	}
	public void setTenant_id(String tenant_id) {
		this.tenant_id = tenant_id;
	}

	
}
