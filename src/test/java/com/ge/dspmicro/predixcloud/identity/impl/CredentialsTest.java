/*
 * Checks that ClientCredentials keeps its own copy of the secret and that Jackson reads
 * ClientCredentialsCBE from JSON.
 */
package com.ge.dspmicro.predixcloud.identity.impl;

import static org.junit.Assert.*;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class CredentialsTest
{
	@Test
	public void clientCredentialsKeepTheirOwnSecret()
	{
		char[] secret = "s".toCharArray();
		ClientCredentials credentials = new ClientCredentials().setClientSecret(secret);
		// Changing the caller's array after the setter call must not reach the stored secret.
		secret[0] = 'x';
		assertArrayEquals("s".toCharArray(), credentials.getClientSecret());
	}

	@Test
	public void clientCredentialsCBEAreReadFromJson() throws Exception
	{
		// The extra "other" key makes Jackson's default mapper throw unless the class ignores
		// unknown properties, so this test also checks that.
		ClientCredentialsCBE c = new ObjectMapper().readValue("{\"cert\":\"c\",\"deviceUUID\":\"d\",\"uaaUrl\":\"u\",\"tenant_id\":\"t\",\"other\":1}", ClientCredentialsCBE.class);
		assertEquals("cdut", c.getCert() + c.getDeviceUUID() + c.getUaaUrl() + c.getTenant_id());
	}
}
